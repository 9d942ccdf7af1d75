/*
 * Checks MainActivity's screens and settings: the policies dialog on first start and what
 * accepting or declining does, the banner, rotation, the routes to playground, settings and info
 * and back, the donation intent, the sound settings and what survives a restart. Each test begins
 * with start or startAccepted from AppTest and asserts on fragments found by tag, visibility and
 * text.
 */
package de.ixtavik.android.crushingsmiliesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.SeekBar;

import de.ixtavik.android.preferences.statics;

public class MainActivityTest extends AppTest
{
	/**
	 * Address that each donation route must open.
	 */
	private static final String constDonate = "http://www.developer.example/donate.html";

	@Test
	public void firstStartShowsPoliciesWithBannerHidden()
	{
		start();
		assertTrue(shows("POLICIES"));
		// Banner and header settings image stay hidden until the policies are accepted.
		assertEquals(View.GONE, visibility(R.id.wvLeadBolt));
		assertEquals(View.GONE, visibility(R.id.ivHeaderSettings));
		assertEquals("Smiley Board 1.0", text(R.id.tvPrivacyAppname));
	}

	@Test
	public void declineFinishesTheActivityAndTheNextStartKeepsAds()
	{
		start();
		// Declining ends the activity, yet a new start offers the policies again and accepting
		// them loads the banner's ad.
		click(R.id.tvPrivacyDecline);
		assertTrue(activity.isFinishing());

		restart();
		click(R.id.tvPrivacyAccept);
		assertBannerLoadsAd();
	}

	@Test
	public void acceptShowsMainWithHighscoreAndBanner()
	{
		start();
		// Set before accepting, so the main screen shows it when it appears.
		statics.GameHighscore = 42;
		click(R.id.tvPrivacyAccept);

		assertTrue(shows("MAIN"));
		assertEquals("42", text(R.id.tvMainTitleScore));
		assertEquals(View.VISIBLE, visibility(R.id.wvLeadBolt));
		assertEquals(View.VISIBLE, visibility(R.id.ivHeaderSettings));
		assertBannerLoadsAd();
	}

	private void assertBannerLoadsAd()
	{
		WebView curWebView = (WebView) activity.findViewById(R.id.wvLeadBolt);
		// The banner's ad shows in the HTML last loaded into the WebView, which must call the ad
		// script.
		assertTrue(shadowOf(curWebView).getLastLoadData().data.contains("show_app_ad.js?section_id="));
	}

	@Test
	public void policiesScreenKeepsWorkingAfterRotation()
	{
		start();
		Configuration curConfig = new Configuration(activity.getResources().getConfiguration());
		curConfig.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(curConfig);
		idle(0);

		// The same instance after the change shows the activity was kept across the rotation
		// rather than recreated.
		assertTrue(controller.get() == activity);
		click(R.id.tvPrivacyAccept);
		assertTrue(shows("MAIN"));
	}

	@Test
	public void playOpensThePlayground()
	{
		startAccepted();
		click(R.id.tvMainPlay);
		assertTrue(shows("PLAYGROUND"));
		// The playground hides header and footer.
		assertEquals(View.GONE, visibility(R.id.stdMainHeader));
		assertEquals(View.GONE, visibility(R.id.stdMainFooter));
	}

	@Test
	public void settingsAndInfoOpenFromButtonsMenuAndLogo()
	{
		startAccepted();
		// True here means the menu may show over the main screen.
		assertTrue(activity.onPrepareOptionsMenu(shadowOf(activity).getOptionsMenu()));
		// the header's settings image opens the options menu in a window of its own
		int curWindows = WindowManagerGlobal.getInstance().getViewRootNames().length;
		click(R.id.ivHeaderSettings);
		assertEquals(curWindows + 1, WindowManagerGlobal.getInstance().getViewRootNames().length);

		click(R.id.ivMainSettings);
		assertTrue(shows("SETTINGS"));
		assertEquals(View.GONE, visibility(R.id.ivHeaderSettings));
		// no menu over settings
		assertFalse(activity.onPrepareOptionsMenu(shadowOf(activity).getOptionsMenu()));
		goBackByKey();

		click(R.id.ivMainInfo);
		assertTrue(shows("INFO"));
		goBackByKey();

		// Menu items open the same fragments as the main screen's images; idle runs the fragment
		// change.
		shadowOf(activity).clickMenuItem(R.id.menuSettings);
		idle(0);
		assertTrue(shows("SETTINGS"));
		goBackByKey();

		shadowOf(activity).clickMenuItem(R.id.menuInfo);
		idle(0);
		assertTrue(shows("INFO"));
		assertFalse(activity.onPrepareOptionsMenu(shadowOf(activity).getOptionsMenu()));
		goBackByKey();

		// The header logo also opens info.
		click(R.id.ivHeaderLogo);
		assertTrue(shows("INFO"));
	}

	private void goBackByKey()
	{
		// Back from settings or info must show main again, with the header's settings image back.
		activity.onBackPressed();
		idle(0);
		assertTrue(shows("MAIN"));
		assertEquals(View.VISIBLE, visibility(R.id.ivHeaderSettings));
	}

	@Test
	public void donateOpensTheDonationPageFromMainMenuAndInfo()
	{
		// Each route starts an ACTION_VIEW intent; getNextStartedActivity takes it off the queue,
		// so every check sees its own.
		startAccepted();
		click(R.id.ivMainDonate);
		assertDonation();

		shadowOf(activity).clickMenuItem(R.id.menuDonate);
		assertDonation();

		click(R.id.ivMainInfo);
		click(R.id.ivInfoDonate);
		assertDonation();
	}

	private void assertDonation()
	{
		Intent curIntent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, curIntent.getAction());
		assertEquals(constDonate, curIntent.getDataString());
	}

	@Test
	public void backLabelsReturnToMainWithSettingsImage()
	{
		startAccepted();
		click(R.id.ivMainInfo);
		click(R.id.tvInfoBack);
		assertTrue(shows("MAIN"));
		assertEquals(View.VISIBLE, visibility(R.id.ivHeaderSettings));

		click(R.id.ivMainSettings);
		click(R.id.tvSettingsBack);
		assertTrue(shows("MAIN"));
		assertEquals(View.VISIBLE, visibility(R.id.ivHeaderSettings));
	}

	@Test
	public void settingsSwitchSoundAndSetVolumeOnRelease() throws Exception
	{
		startAccepted();
		click(R.id.ivMainSettings);
		SeekBar curSeekBar = (SeekBar) activity.findViewById(R.id.sbSeetingsSoundVolume);
		// Progress 25 stands for a volume of 0.25.
		assertEquals(25, curSeekBar.getProgress());

		click(R.id.cbSettingsSound);
		assertFalse(statics.PlaySounds);
		// Unchecking sound turns playing off and disables the volume bar.
		assertFalse(curSeekBar.isEnabled());

		click(R.id.cbSettingsSound);
		assertTrue(statics.PlaySounds);
		assertTrue(curSeekBar.isEnabled());

		curSeekBar.setProgress(40);
		// Moving the bar alone leaves the volume alone; only letting go applies it, 40 giving 0.4,
		// and plays one sample sound.
		assertEquals(0.25f, statics.SoundVolume, 0f);
		shadowOf(curSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(curSeekBar);
		assertEquals(0.4f, statics.SoundVolume, 0f);
		assertEquals(1, plays(R.raw.explosion01));

		// an activity that ends after this one started releases the pool that all players share
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		shadowOf(curSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(curSeekBar);
		// With the pool released, letting go again adds no playback.
		assertEquals(1, plays(R.raw.explosion01));

		click(R.id.tvSettingsBack);
		assertTrue(statics.PlaySounds);

		// this activity ends after one more has come and gone, with no sound between
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		controller.pause().stop().destroy();
	}

	@Test
	public void preferencesSurviveARestart()
	{
		// Sound off, volume 70 and highscore 77 must come back after a restart, which goes
		// straight to main since the policies were accepted before.
		startAccepted();
		click(R.id.ivMainSettings);
		click(R.id.cbSettingsSound);
		SeekBar curSeekBar = (SeekBar) activity.findViewById(R.id.sbSeetingsSoundVolume);
		curSeekBar.setProgress(70);
		shadowOf(curSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(curSeekBar);
		click(R.id.tvSettingsBack);
		statics.GameHighscore = 77;

		restart();
		assertTrue(shows("MAIN"));
		assertEquals("77", text(R.id.tvMainTitleScore));
		click(R.id.ivMainSettings);
		assertFalse(((CheckBox) activity.findViewById(R.id.cbSettingsSound)).isChecked());
		assertEquals(70, ((SeekBar) activity.findViewById(R.id.sbSeetingsSoundVolume)).getProgress());
	}
}
