package com.zssvopfdlnqpcpldzci;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the fullscreen ad SDK, which cannot be had here. It shows no ad: loadAd only logs
 * that a fullscreen ad was asked for the given section.
 */
public class AdController
{
	private final String mySectionId;

	public AdController(Activity inActivity, String inSectionId)
	{
		mySectionId = inSectionId;
	}

	public void loadAd()
	{
		Log.i("AdController", "fullscreen ad asked for section " + mySectionId);
	}
}
