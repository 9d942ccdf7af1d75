/*
 * Static entry points that forward banner and fullscreen ad requests, unchanged, to the matching
 * leadbolt methods.
 */
package de.ixtavik.android.advertising;

import android.app.Activity;
import android.view.View;

public final class advertising
{
	public static void showBanner(View inView)
	{
		leadbolt.showBanner(inView);
	}
	
	
	public static void showFullscreen(Activity inActivity)
	{
		leadbolt.showFullscreen(inActivity);
	}


	public static void showFullscreen(Activity inActivity, int inChance)
	{
		leadbolt.showFullscreen(inActivity, inChance);
	}
}
