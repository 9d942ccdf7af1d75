package de.ixtavik.android.crushingsmiliesfree;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.ixtavik.android.advertising.advertising;
import de.ixtavik.android.function.views;
import de.ixtavik.android.preferences.constante;
import de.ixtavik.android.preferences.statics;

/**
 * Hosts every screen as a fragment in one container and receives the callbacks from the info and
 * privacy fragments.
 */
public class MainActivity extends Activity implements FragmentInfo.OnClickedListener, FragmentPrivacy.OnAcceptPoliciesListener
 {
   /**
    * Holds the ad setting while constante.AdvertisingShow is forced off until the policies are
    * accepted. onAcceptPolicies restores it, and so does onDestroy while they are still not accepted.
    */
   private boolean myAdvertisingShowTemp;
   

   /**
    * SharedPreferences file name. loadPreferences and storePreferences must use the same name, or
    * they read and write different files.
    */
   private String  myPreferenceFile = "de.ixtavik.android.crushingsmiliesfree";
	
	
   @Override
   protected void onCreate(Bundle savedInstanceState)
	{
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      initialize();
    }

   /**
    * Preferences are loaded first because the sound player below is built from PlaySounds and
    * SoundVolume.
    */
   private void initialize()
    {
      // load user preferences
      loadPreferences();
      
      // init global variables
      statics.DoPlaygroundShow = true;
      statics.GameScore = 0;
      
      // crate media player
      statics.SoundPlayer = new SoundPoolPlayer(this, statics.PlaySounds);
      statics.SoundPlayer.setSoundVolume(statics.SoundVolume);
      // enable set volume for all sound components
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      
      
      // set stylish font face 
	  Typeface curTypeface = Typeface.createFromAsset(getAssets(), "fonts/spartakus.ttf");
	  TextView curTextView = findViewById(R.id.tvHeaderTitle);
	  curTextView.setTypeface(curTypeface);
	  
      // if policies are not accepted, you cannot get to the main view
	  if (true == statics.PoliciesAccepted)
	   {
   	     showFragment(FragmentMAIN, false);
         // show ads
	     advertising.showBanner(findViewById(R.id.wvLeadBolt));
	   }
   	  else
       {
   	     // Ads stay off and their view stays hidden until the user accepts the policies.
   	     myAdvertisingShowTemp = constante.AdvertisingShow;
   	     constante.AdvertisingShow = false;
   	     // Not put on the back stack, so pressing back on the policies screen leaves the activity.
   	     showFragment(FragmentPOLICIES, false);
   	     findViewById(R.id.wvLeadBolt).setVisibility(View.GONE);
       }
    }
   
	@Override
	public boolean onPrepareOptionsMenu(Menu inMenu)
	 {
	   // The menu is hidden on info and settings, and on the playground while DoPlaygroundShow is
	   // true. The tags checked here must match those given in showFragment.
	   boolean curShowMenu = true;
	   
	   // on info and settings, hide menu
       FragmentManager curFragmentManager = getFragmentManager();  
       
	   // disable menu also if playground is active
	   if ((null != curFragmentManager.findFragmentByTag("INFO")) ||
		   (null != curFragmentManager.findFragmentByTag("SETTINGS")) ||
		   ((null != curFragmentManager.findFragmentByTag("PLAYGROUND")) && (true == statics.DoPlaygroundShow)))
		{
		  curShowMenu = false;
		}
	   
       if (curShowMenu == true)
        {
          return super.onPrepareOptionsMenu(inMenu);
        }
       else
        {
          // disable
          return false;
        }
	 }
   
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	 {
	   // Inflate the menu; this adds items to the action bar if it is present.
	   getMenuInflater().inflate(R.menu.main, menu);
	   return true;
    }
	
	
	

	@Override
	public boolean onOptionsItemSelected(MenuItem inItem) 
	 {
	   // Handle item selection
	   switch (inItem.getItemId()) 
		{
		  // goto settings page
		  case R.id.menuSettings:
			showFragment(FragmentSETTINGS, true);
			break;
		  // goto info page
		  case R.id.menuInfo:
		    showFragment(FragmentINFO, true);
		    break;
		  // goto donation website
		  case R.id.menuDonate:
		    startDonation();
	        break;
		}
	   
	   // Returns true even for unknown ids, so every selection counts as handled.
	   return true;
	 }
	 
	//	------------------------------------------------
	//	load/store preferences
	//	-------------------------------------------------
	private void loadPreferences()
	 {
	   // enlist all user preferences
       SharedPreferences curSharedPreferences = getSharedPreferences(myPreferenceFile, MODE_PRIVATE);    
    	
       // set all values from private storage
       statics.PoliciesAccepted    = curSharedPreferences.getBoolean("PoliciesAccepted", false);
       // Defaults for the first start: policies not accepted, sound on, volume 0.25, highscore 0.
       statics.PlaySounds          = curSharedPreferences.getBoolean("PlaySounds", true);
       // default value 25%
       statics.SoundVolume         = curSharedPreferences.getFloat("SoundVolume", 0.25f); 
       statics.GameHighscore       = curSharedPreferences.getInt("Highscore", 0);
     }
	// -------------------------------------------------
	public void storePreferences()
	 {
	   // enlist all user preferences
	   SharedPreferences curSharedPreferences = getSharedPreferences(myPreferenceFile, MODE_PRIVATE);
	   // Keys must match those read in loadPreferences. commit() below writes synchronously on the
	   // calling thread.
	   SharedPreferences.Editor curEditor = curSharedPreferences.edit();
	    
	   // store global preference values
	   // policies
	   curEditor.putBoolean("PoliciesAccepted", statics.PoliciesAccepted);
	   // sound on/off
       curEditor.putBoolean("PlaySounds", statics.PlaySounds);
       // Sound volume
       curEditor.putFloat("SoundVolume", statics.SoundVolume);
       // store game highscore
       curEditor.putInt("Highscore", statics.GameHighscore);
	   // commit the data
       curEditor.commit();
	 }
	// -------------------------------------------------
	 
	
	
	@Override
	protected void onDestroy()
	 {
	   // release sound player object
       statics.SoundPlayer.release();

	   // store permanent settings
	   storePreferences();
	   // put the ad setting back if the activity ends on the policies screen
	   if (false == statics.PoliciesAccepted)
	     constante.AdvertisingShow = myAdvertisingShowTemp;
	   
	   // Preferences are written on every destroy, so the highscore and the policy acceptance
	   // persist even if settings was never opened.
	   super.onDestroy();
	 }
	
	// =================================================		
	//	main view: event listener		
	// =================================================
	
	public void cmdButtonClicked(View v)
	 {
	   showFragment(FragmentINFO, true);
	 } 
	
	// ----------------------------------------------
	public void onClickedSettings(View inView)
	 {
	   // Shows the options menu, which onPrepareOptionsMenu may still suppress.
	   openOptionsMenu();
	 }
	// ----------------------------------------------
    // button settings clicked
	public void cmdMainSettings(View inView)
	 {
      showFragment(FragmentSETTINGS, true);			
	 }
	
	// ----------------------------------------------
    // button info clicked
	public void cmdMainInfo(View inView)
	 {
      showFragment(FragmentINFO, true);			
	 }
	// ----------------------------------------------
    // button donate clicked
	public void cmdMainDonate(View inView)
	 {
      startDonation();
	 }	
	// ----------------------------------------------
    // button start game clicked
	public void cmdMainStartGame(View inView)
	 {
      // static screen is shown
      showLoadingScreen(true);
      
      // show playground
      showFragment(FragmentPLAYGROUND, true);
	 }
	// ----------------------------------------------
    // hide or show the settings button
	public void showSettingsButton(int inVisibility)
	 {
	   ImageView curImageView = findViewById(R.id.ivHeaderSettings);
	   // image is present, if view is main
	   if (null != curImageView)
		{
		  curImageView.setVisibility(inVisibility);
		}
	 }
	// ----------------------------------------------
    // hide or show the header and footer
	public void showHeaderAndFooter(int inVisibility)
	 {
	   // header
	   View curView = findViewById(R.id.stdMainHeader);
	   // Header and footer are each checked for null, so layouts without them are left alone.
	   if (null != curView)
		{
		  curView.setVisibility(inVisibility);
		}
   
	   // footer
	   curView = findViewById(R.id.stdMainFooter);
	   if (null != curView)
		{
		  curView.setVisibility(inVisibility);
		}
	   
	 }
	// ----------------------------------------------
    // hide or show the bottom section
	public void showLoadingScreen(boolean inShow)
	 {
      // hide bottom view (contains all buttons) und title
	  if (true == inShow)
	   {
	     // The buttons and title stay hidden until showLoadingScreen(false) is called.
	     views.setViewVisibility(R.id.trMainBottom, View.GONE); 
	     views.setViewVisibility(R.id.llMainTitle, View.GONE);
	     views.setViewVisibility(R.id.tvMainLoading, View.VISIBLE);
	   }
	  else
	   {
	     views.setViewVisibility(R.id.tvMainLoading, View.GONE);
	     views.setViewVisibility(R.id.llMainTitle, View.VISIBLE);
	     views.setViewVisibility(R.id.trMainBottom, View.VISIBLE);
	   }
	 }
	
	// ----------------------------------------------
	private void startDonation()
	 {
	   Uri curLink = Uri.parse("http://www.developer.example/donate.html");
	   Intent curIntent = new Intent(Intent.ACTION_VIEW, curLink);
	   startActivity(curIntent);
	 }
	
	// ----------------------------------------------
	private final int FragmentMAIN       = 0;
	/**
	 * Screen ids for showFragment. Any unknown value falls back to the main screen.
	 */
	private final int FragmentINFO       = 1;
	private final int FragmentSETTINGS   = 2;
	private final int FragmentPLAYGROUND = 3;
	private final int FragmentPOLICIES   = 4;
	/**
	 * Replaces the content of the single fragment container. The tag lets onPrepareOptionsMenu
	 * detect the current screen. With inAsPopUp the change goes on the back stack, so back or
	 * GoBack returns to the previous screen. Without it, back cannot undo the change.
	 */
	private void showFragment(int inFragment, boolean inAsPopUp)
	 {
       Fragment   curFragment;
       FragmentManager curFragmentManager;
       String     curFragmentTag;
          
       switch (inFragment)
    	{
          // show info view
    	  case FragmentINFO:
    		curFragmentTag = "INFO";
    		// hide settings button
    		showSettingsButton(View.GONE);
    	    curFragment = new FragmentInfo();
    	    break;
          
    	  // show settings view
    	  case FragmentSETTINGS:
    		curFragmentTag = "SETTINGS";
    		// hide settings button
    		showSettingsButton(View.GONE);
    		curFragment = new FragmentSettings();
      	    break;
            
      	  // show playground view
      	  case FragmentPLAYGROUND:
      		curFragmentTag = "PLAYGROUND";
            // hide settings button
            showSettingsButton(View.GONE);  
            // hide header and footer
            showHeaderAndFooter(View.GONE);
            // show fragment for playgound
      	    curFragment = new FragmentPlayground();
       	    break;
            
      	  // show policies
          case FragmentPOLICIES:
        	curFragmentTag = "POLICIES";
        	curFragment = new FragmentPrivacy();       	
        	// hide settings button
  		    showSettingsButton(View.GONE);
  		    // The policies screen shows header and footer explicitly, because the playground hides
  		    // them.
  		    showHeaderAndFooter(View.VISIBLE);
            break; 
          
    	  // show main activity
    	  case FragmentMAIN:
    	  default:
        	curFragmentTag = "MAIN";
          // show settings button
          showSettingsButton(View.VISIBLE);
          // show fragment for main
    	  curFragment = new FragmentMain();
          break;
    	}
                
       	curFragmentManager = getFragmentManager();
       	
    	FragmentTransaction curFragmentTransaction = curFragmentManager.beginTransaction();
    	// handle fragment animation (instead of activity animation)
    	curFragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
    	if (false == inAsPopUp)
    	 {
    	   curFragmentTransaction.replace(R.id.llMainFragmentContainer, curFragment, curFragmentTag);   	
    	 }
    	else
    	 {
           curFragmentTransaction.replace(R.id.llMainFragmentContainer, curFragment, curFragmentTag);
    	   curFragmentTransaction.addToBackStack(null);
    	 }   
    	
        curFragmentTransaction.commit();    	
	 }
	
	
	// =================================================
	//	start click event of fragment
	// =================================================	
	public void onClicked(String inEvent)
	 {
       if (inEvent == "donate")
        {
          startDonation();
        }
	 }

	// =================================================
	//	start onAcceptPolicies event fragment policies
	// =================================================	
	public void onAcceptPolicies(String inEvent)
	 {
	   // policy was accepted
	   statics.PoliciesAccepted = true;
	   // Restores the ad setting saved in initialize before the banner is shown.
	   constante.AdvertisingShow = myAdvertisingShowTemp;
	   
	   // show now main activity
	   showFragment(FragmentMAIN, false);
	   // Hidden in initialize while the policies were pending.
	   findViewById(R.id.wvLeadBolt).setVisibility(View.VISIBLE);
	   // show ads
       advertising.showBanner(findViewById(R.id.wvLeadBolt));
	 }	
		
	// =================================================		
	//	override backpresed event		
	// =================================================		
	@Override
	public void onBackPressed()
	 {
	   FragmentManager curFragmentManager = getFragmentManager();    
	   int curFragmentCount = curFragmentManager.getBackStackEntryCount(); 
	   
	   // With an empty back stack, back uses the default handling and leaves the activity.
	   // Otherwise one screen is popped and the settings button is shown again.
	   if (0 == curFragmentCount)	
        {
          super.onBackPressed();
        }
       else
        {
          curFragmentManager.popBackStack();
          // show settings button again
          showSettingsButton(View.VISIBLE);
        }
	   
	   // if ads allready displayed -> fullscreen ad
	   if (true == statics.PoliciesAccepted)
		{ 
	      // A fullscreen ad is requested only after the policies are accepted, also when back
	      // leaves the activity.
	      advertising.showFullscreen(this, 3);
		}
     }
	// =================================================
	public void GoBack()
	 {
       FragmentManager curFragmentManager = getFragmentManager();     
       // popBackStack runs asynchronously and does nothing when the stack is empty.
       curFragmentManager.popBackStack();
       // show settings button again
       showSettingsButton(View.VISIBLE);
	   
	   // if ads allready displayed -> fullscreen ad
	   if (true == statics.PoliciesAccepted)
		{ 
	      advertising.showFullscreen(this, 3);
		}
	 } 
 } /* end class <MainActivity> */
