/*
 * Base for the Robolectric tests: start builds MainActivity through setup and runs what it posted,
 * and the helpers click views, advance the main looper clock, find fragments by tag and read text
 * or visibility. plays reads how often a sound resource was played from the shadow of
 * SoundPoolPlayer's static pool.
 */
package de.ixtavik.android.crushingsmiliesfree;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.media.SoundPool;
import android.os.Looper;
import android.widget.TextView;

import de.ixtavik.android.preferences.constante;

/**
 * Starts MainActivity as the app does and drives it through its views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest
{
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void resetStatics()
	{
		// static state outlives one activity in the test process, as it does in the app's process
		constante.AdvertisingShow = true;
	}

	protected MainActivity start()
	{
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle(0);
		return activity;
	}

	protected MainActivity startAccepted()
	{
		start();
		// Accepting the policies leads to the main screen that most tests begin from.
		click(R.id.tvPrivacyAccept);
		return activity;
	}

	protected MainActivity restart()
	{
		// Ends the old activity first, so the new one starts as after a real restart, with static
		// state kept.
		controller.pause().stop().destroy();
		return start();
	}

	protected void click(int inId)
	{
		activity.findViewById(inId).performClick();
		idle(0);
	}

	protected void idle(long inMillis)
	{
		// Advances the paused main looper, running handler posts that fall due; idle(100) runs the
		// board's 40 ms tick twice.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(inMillis));
	}

	protected boolean shows(String inTag)
	{
		return activity.getFragmentManager().findFragmentByTag(inTag) != null;
	}

	protected String text(int inId)
	{
		return ((TextView) activity.findViewById(inId)).getText().toString();
	}

	protected int visibility(int inId)
	{
		return activity.findViewById(inId).getVisibility();
	}

	protected int plays(int inSound) throws Exception
	{
		// The pool is a private static field, so it is read by reflection with a null target.
		Field curField = SoundPoolPlayer.class.getDeclaredField("mySoundPool");
		curField.setAccessible(true);
		return shadowOf((SoundPool) curField.get(null)).getResourcePlaybacks(inSound).size();
	}
}
