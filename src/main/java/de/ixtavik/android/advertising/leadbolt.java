/*
 * Shows ads in two ways: a banner, made by loading an HTML page with an ad script into a WebView,
 * and a fullscreen ad loaded through AdController. Ads are fetched only while
 * constante.AdvertisingShow is true. Otherwise the banner gets an empty page and the fullscreen
 * call does nothing. A random draw can also thin out fullscreen requests.
 */
package de.ixtavik.android.advertising;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.zssvopfdlnqpcpldzci.AdController;

import de.ixtavik.android.function.digits;
import de.ixtavik.android.preferences.constante;

public final class leadbolt
{
	private static final String constLeadBoltID = "YOUR_LEADBOLT_BANNER_SECTION_ID";
	private static final String constLeadBoltIDDebug = "YOUR_LEADBOLT_BANNER_DEBUG_SECTION_ID";
	private static final String constLeadBoltIDFullscreen = "YOUR_LEADBOLT_FULLSCREEN_SECTION_ID";
	private static final String constLeadBoltIDFullscreenDebug = "YOUR_LEADBOLT_FULLSCREEN_DEBUG_SECTION_ID";

	
	public static final void showBanner(View inView)
	{
		if (inView != null)
		{
			// The caller must pass a WebView; any other View fails this cast with
			// ClassCastException.
			WebView curWebView = (WebView) inView;
			String curLeadBoltID = constLeadBoltID;
			
			String curHTML = "<html><body style='margin:0;padding:0;'></body></html>";
			String curHTMLLeadBolt = "<html><body style='margin:0;padding:0;'>" +
									"<center><script type='text/javascript' src='https://ad.leadboltads.net/show_app_ad.js?section_id=" + curLeadBoltID + "'></script></center>" + 
									"</body></html>";
	


			curWebView.setBackgroundColor(Color.TRANSPARENT);
			if (constante.AdvertisingShow)
			{
				curHTML = curHTMLLeadBolt;
				// JavaScript is enabled only for the ad page, whose content comes from the
				// embedded script.
				curWebView.getSettings().setJavaScriptEnabled(true);
			}
		
			curWebView.loadData(curHTML, "text/html", "utf-8");
		}
	}


	public static final void showFullscreen(Activity inActivity)
	{
		showFullscreen(inActivity, 0);
	}


	public static final void showFullscreen(Activity inActivity, int inChance)
	{
		boolean curShowAd = true;
		// With a chance above zero the ad shows only when the draw returns 0; for inChance 3, a
		// draw of 1 or 2 skips it. Zero or a negative chance always shows the ad.
		if (inChance > 0)
		{
			curShowAd = false;
			int curRandom = digits.getRandomNumber(0, inChance);
			if (curRandom == 0)
			{
				curShowAd = true;
			}
		}

		if (curShowAd && (inActivity != null))
		{
			String curLeadBoltID = constLeadBoltIDFullscreen;
			if (constante.AdvertisingShow)
			{
				AdController curAdController = new AdController(inActivity, curLeadBoltID);
				curAdController.loadAd();
			}
		}
	}
}
