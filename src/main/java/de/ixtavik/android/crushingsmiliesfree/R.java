package de.ixtavik.android.crushingsmiliesfree;

public final class R {
    public static final class animator {
        public static final int anim_bloink=0x7f040000;
        public static final int anim_bloink2=0x7f040001;
        public static final int anim_bubble=0x7f040002;
        public static final int anim_bubble2=0x7f040003;
        public static final int anim_fade_in=0x7f040004;
        public static final int blink=0x7f040005;
        public static final int slide_in_left=0x7f040006;
        public static final int slide_in_right=0x7f040007;
        public static final int slide_out_left=0x7f040008;
        public static final int slide_out_right=0x7f040009;
    }
    public static final class attr {
        public static final int imageAspectRatioAdjust=0x7f010000;
        public static final int imageAspectRatio=0x7f010001;
        public static final int circleCrop=0x7f010002;
        public static final int buttonSize=0x7f010003;
        public static final int colorScheme=0x7f010004;
        public static final int scopeUris=0x7f010005;
        public static final int exampleString=0x7f010006;
        public static final int exampleDimension=0x7f010007;
        public static final int exampleColor=0x7f010008;
        public static final int exampleDrawable=0x7f010009;
    }
    public static final class color {
        public static final int Customer=0x7f070000;
        public static final int TextColor=0x7f070001;
        public static final int TextShadow=0x7f070002;
        public static final int common_action_bar_splitter=0x7f070003;
        public static final int common_google_signin_btn_text_dark=0x7f070014;
        public static final int common_google_signin_btn_text_dark_default=0x7f070004;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f070005;
        public static final int common_google_signin_btn_text_dark_focused=0x7f070006;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f070007;
        public static final int common_google_signin_btn_text_light=0x7f070015;
        public static final int common_google_signin_btn_text_light_default=0x7f070008;
        public static final int common_google_signin_btn_text_light_disabled=0x7f070009;
        public static final int common_google_signin_btn_text_light_focused=0x7f07000a;
        public static final int common_google_signin_btn_text_light_pressed=0x7f07000b;
        public static final int common_plus_signin_btn_text_dark=0x7f070016;
        public static final int common_plus_signin_btn_text_dark_default=0x7f07000c;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f07000d;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f07000e;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f07000f;
        public static final int common_plus_signin_btn_text_light=0x7f070017;
        public static final int common_plus_signin_btn_text_light_default=0x7f070010;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f070011;
        public static final int common_plus_signin_btn_text_light_focused=0x7f070012;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f070013;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int button_donate=0x7f020001;
        public static final int button_header_settings=0x7f020002;
        public static final int button_hint=0x7f020003;
        public static final int button_info=0x7f020004;
        public static final int button_pause=0x7f020005;
        public static final int button_play=0x7f020006;
        public static final int button_settings=0x7f020007;
        public static final int common_full_open_on_phone=0x7f020008;
        public static final int common_google_signin_btn_icon_dark=0x7f020009;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f02000d;
        public static final int common_google_signin_btn_icon_light=0x7f02000e;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f02000f;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020010;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020011;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020012;
        public static final int common_google_signin_btn_text_dark=0x7f020013;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020014;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020015;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020016;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020017;
        public static final int common_google_signin_btn_text_light=0x7f020018;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020019;
        public static final int common_google_signin_btn_text_light_focused=0x7f02001a;
        public static final int common_google_signin_btn_text_light_normal=0x7f02001b;
        public static final int common_google_signin_btn_text_light_pressed=0x7f02001c;
        public static final int common_ic_googleplayservices=0x7f02001d;
        public static final int common_plus_signin_btn_icon_dark=0x7f02001e;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f02001f;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f020020;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f020021;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f020022;
        public static final int common_plus_signin_btn_icon_light=0x7f020023;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f020024;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f020025;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f020026;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f020027;
        public static final int common_plus_signin_btn_text_dark=0x7f020028;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f020029;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f02002a;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f02002b;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f02002c;
        public static final int common_plus_signin_btn_text_light=0x7f02002d;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f02002e;
        public static final int common_plus_signin_btn_text_light_focused=0x7f02002f;
        public static final int common_plus_signin_btn_text_light_normal=0x7f020030;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f020031;
        public static final int footer_background=0x7f020032;
        public static final int gitter=0x7f020033;
        public static final int header_background=0x7f020034;
        public static final int ic_launcher=0x7f020035;
        public static final int jewel_01=0x7f020036;
        public static final int jewel_01tip=0x7f020037;
        public static final int jewel_02=0x7f020038;
        public static final int jewel_02tip=0x7f020039;
        public static final int jewel_03=0x7f02003a;
        public static final int jewel_03tip=0x7f02003b;
        public static final int jewel_04=0x7f02003c;
        public static final int jewel_04tip=0x7f02003d;
        public static final int jewel_05=0x7f02003e;
        public static final int jewel_05tip=0x7f02003f;
        public static final int jewel_06=0x7f020040;
        public static final int jewel_06tip=0x7f020041;
        public static final int jewel_07=0x7f020042;
        public static final int jewel_07tip=0x7f020043;
        public static final int jewel_bomb1=0x7f020044;
        public static final int jewel_bomb2=0x7f020045;
        public static final int paypal_donate=0x7f020046;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0c000c;
        public static final int adjust_height=0x7f0c0000;
        public static final int adjust_width=0x7f0c0001;
        public static final int auto=0x7f0c0006;
        public static final int cbSettingsSound=0x7f0c0039;
        public static final int dark=0x7f0c0007;
        public static final int icon_only=0x7f0c0003;
        public static final int imageView=0x7f0c0037;
        public static final int imageView2=0x7f0c000e;
        public static final int ivHeaderLogo=0x7f0c003f;
        public static final int ivHeaderSettings=0x7f0c0041;
        public static final int ivInfoDonate=0x7f0c0016;
        public static final int ivMainDonate=0x7f0c001c;
        public static final int ivMainInfo=0x7f0c001b;
        public static final int ivMainNightLight=0x7f0c0011;
        public static final int ivMainSettings=0x7f0c001a;
        public static final int light=0x7f0c0008;
        public static final int llMainFragmentContainer=0x7f0c000a;
        public static final int llMainTitle=0x7f0c001f;
        public static final int llPlaygroundGame=0x7f0c0023;
        public static final int menuDonate=0x7f0c0044;
        public static final int menuInfo=0x7f0c0043;
        public static final int menuSettings=0x7f0c0042;
        public static final int none=0x7f0c0002;
        public static final int rlPlaygroundScore=0x7f0c002a;
        public static final int sbSeetingsSoundVolume=0x7f0c003a;
        public static final int scrollView=0x7f0c0036;
        public static final int scrollView2=0x7f0c000d;
        public static final int standard=0x7f0c0004;
        public static final int stdMainFooter=0x7f0c000b;
        public static final int stdMainHeader=0x7f0c0009;
        public static final int svPrivacy=0x7f0c0031;
        public static final int tableRow1=0x7f0c0012;
        public static final int textView=0x7f0c0038;
        public static final int textView2=0x7f0c003b;
        public static final int textView3=0x7f0c0017;
        public static final int trHeaderBackground=0x7f0c003e;
        public static final int trInfoHeadline=0x7f0c000f;
        public static final int trMainBottom=0x7f0c0019;
        public static final int tvHeaderTitle=0x7f0c0040;
        public static final int tvInfoAppname=0x7f0c0010;
        public static final int tvInfoBack=0x7f0c0018;
        public static final int tvInfoDonate=0x7f0c0015;
        public static final int tvInfoInfos=0x7f0c0014;
        public static final int tvInfoLabels=0x7f0c0013;
        public static final int tvMainLoading=0x7f0c001e;
        public static final int tvMainPlay=0x7f0c001d;
        public static final int tvMainTitleLabel=0x7f0c0021;
        public static final int tvMainTitleScore=0x7f0c0022;
        public static final int tvMainTitleTitle=0x7f0c0020;
        public static final int tvPlaygroudLabelScore=0x7f0c0026;
        public static final int tvPlaygroundHighscore=0x7f0c0025;
        public static final int tvPlaygroundLabelPlayAgain=0x7f0c002b;
        public static final int tvPlaygroundLableHighscore=0x7f0c0024;
        public static final int tvPlaygroundScore=0x7f0c0027;
        public static final int tvPlaygroundScoreHighscore=0x7f0c002f;
        public static final int tvPlaygroundScoreLabelHighscore=0x7f0c002e;
        public static final int tvPlaygroundScoreLabelScore=0x7f0c002c;
        public static final int tvPlaygroundScoreScore=0x7f0c002d;
        public static final int tvPlaygroundTimeUp=0x7f0c0030;
        public static final int tvPrivacyAccept=0x7f0c0035;
        public static final int tvPrivacyAppname=0x7f0c0032;
        public static final int tvPrivacyDecline=0x7f0c0034;
        public static final int tvPrivacyMessage=0x7f0c0033;
        public static final int tvSettingsBack=0x7f0c003c;
        public static final int vgtGameTimer=0x7f0c0028;
        public static final int vpPlayground=0x7f0c0029;
        public static final int wide=0x7f0c0005;
        public static final int wvLeadBolt=0x7f0c003d;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int fragment_info=0x7f030001;
        public static final int fragment_main=0x7f030002;
        public static final int fragment_playground=0x7f030003;
        public static final int fragment_privacy=0x7f030004;
        public static final int fragment_settings=0x7f030005;
        public static final int std_footer=0x7f030006;
        public static final int std_header=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class raw {
        public static final int explosion01=0x7f050000;
        public static final int explosion02=0x7f050001;
        public static final int explosion03=0x7f050002;
        public static final int rescue01=0x7f050003;
    }
    public static final class string {
        public static final int app_name=0x7f060020;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f060033;
        public static final int auth_google_play_services_client_google_display_name=0x7f060034;
        public static final int common_android_wear_notification_needs_update_text=0x7f060000;
        public static final int common_android_wear_update_text=0x7f060001;
        public static final int common_android_wear_update_title=0x7f060002;
        public static final int common_google_play_services_api_unavailable_text=0x7f060003;
        public static final int common_google_play_services_enable_button=0x7f060004;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060006;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f060007;
        public static final int common_google_play_services_install_button=0x7f060008;
        public static final int common_google_play_services_install_text_phone=0x7f060009;
        public static final int common_google_play_services_install_text_tablet=0x7f06000a;
        public static final int common_google_play_services_install_title=0x7f06000b;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f06000e;
        public static final int common_google_play_services_network_error_text=0x7f06000f;
        public static final int common_google_play_services_network_error_title=0x7f060010;
        public static final int common_google_play_services_notification_needs_update_title=0x7f060011;
        public static final int common_google_play_services_notification_ticker=0x7f060012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f060013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f060014;
        public static final int common_google_play_services_unknown_issue=0x7f060015;
        public static final int common_google_play_services_unsupported_text=0x7f060016;
        public static final int common_google_play_services_unsupported_title=0x7f060017;
        public static final int common_google_play_services_update_button=0x7f060018;
        public static final int common_google_play_services_update_text=0x7f060019;
        public static final int common_google_play_services_update_title=0x7f06001a;
        public static final int common_google_play_services_updating_text=0x7f06001b;
        public static final int common_google_play_services_updating_title=0x7f06001c;
        public static final int common_open_on_phone=0x7f06001d;
        public static final int common_signin_button_text=0x7f06001e;
        public static final int common_signin_button_text_long=0x7f06001f;
        public static final int lblAccept=0x7f060021;
        public static final int lblBack=0x7f060022;
        public static final int lblDonate=0x7f060023;
        public static final int lblInfo=0x7f060024;
        public static final int lblInfoAbout1=0x7f060025;
        public static final int lblInfoAbout2=0x7f060026;
        public static final int lblInfoDonate=0x7f060027;
        public static final int lblLoading=0x7f060028;
        public static final int lblNo=0x7f060029;
        public static final int lblPlaygroundHighscore=0x7f06002a;
        public static final int lblPlaygroundPlayAgain=0x7f06002b;
        public static final int lblPlaygroundScore=0x7f06002c;
        public static final int lblPrivacyMessage=0x7f06002d;
        public static final int lblSettings=0x7f06002e;
        public static final int lblSettingsEinstellungen=0x7f06002f;
        public static final int lblSettingsPlaySound=0x7f060030;
        public static final int lblStartGame=0x7f060031;
        public static final int lblTimeUp=0x7f060032;
        public static final int lblDigit = 0x7f060035;
        public static final int lblEmpty = 0x7f060036;
        public static final int lblVersion=0x7f060037;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
    public static final class styleable {
        public static final int[] LoadingImageView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#circleCrop}
           attribute's value can be found in the {@link #LoadingImageView} array.


           @attr name de.ixtavik.android.crushingsmiliesfree:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#imageAspectRatio}
           attribute's value can be found in the {@link #LoadingImageView} array.


           @attr name de.ixtavik.android.crushingsmiliesfree:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#imageAspectRatioAdjust}
           attribute's value can be found in the {@link #LoadingImageView} array.


           @attr name de.ixtavik.android.crushingsmiliesfree:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Attributes that can be used with a SignInButton.             
         */
        public static final int[] SignInButton = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#buttonSize}
           attribute's value can be found in the {@link #SignInButton} array.


           @attr name de.ixtavik.android.crushingsmiliesfree:buttonSize
        */
        public static final int SignInButton_buttonSize = 0;
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#colorScheme}
           attribute's value can be found in the {@link #SignInButton} array.


           @attr name de.ixtavik.android.crushingsmiliesfree:colorScheme
        */
        public static final int SignInButton_colorScheme = 1;
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#scopeUris}
           attribute's value can be found in the {@link #SignInButton} array.


           @attr name de.ixtavik.android.crushingsmiliesfree:scopeUris
        */
        public static final int SignInButton_scopeUris = 2;
        /** Attributes that can be used with a gametimer.             
         */
        public static final int[] gametimer = {
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009
        };
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#exampleColor}
           attribute's value can be found in the {@link #gametimer} array.

           @attr name de.ixtavik.android.crushingsmiliesfree:exampleColor
        */
        public static final int gametimer_exampleColor = 2;
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#exampleDimension}
           attribute's value can be found in the {@link #gametimer} array.

           @attr name de.ixtavik.android.crushingsmiliesfree:exampleDimension
        */
        public static final int gametimer_exampleDimension = 1;
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#exampleDrawable}
           attribute's value can be found in the {@link #gametimer} array.

           @attr name de.ixtavik.android.crushingsmiliesfree:exampleDrawable
        */
        public static final int gametimer_exampleDrawable = 3;
        /**
           <p>This symbol is the offset where the {@link de.ixtavik.android.crushingsmiliesfree.R.attr#exampleString}
           attribute's value can be found in the {@link #gametimer} array.

           @attr name de.ixtavik.android.crushingsmiliesfree:exampleString
        */
        public static final int gametimer_exampleString = 0;
    };
}
