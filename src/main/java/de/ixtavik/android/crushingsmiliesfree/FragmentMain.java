/*
 * Start screen. On view creation it asks MainActivity to show its header and footer and to hide
 * the loading screen, applies the asset font to the play, loading and title labels, and shows
 * statics.GameHighscore as the score.
 */
package de.ixtavik.android.crushingsmiliesfree;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.ixtavik.android.function.views;
import de.ixtavik.android.preferences.statics;

public class FragmentMain extends Fragment
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
	}

	
	@Override
	public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup container, Bundle savedInstanceState)
	{
		View curView = inLayoutInflater.inflate(R.layout.fragment_main, container, false);
		// Assigned before initializeView, so the views.getView calls there come after this layout
		// is stored.
		views.ROOTVIEW = curView;
		
		initializeView();

		return curView;
	}

	
	private void initializeView()
	{
		// The host must be a MainActivity; otherwise this cast throws ClassCastException.
		MainActivity curActivity = (MainActivity) this.getActivity();
		curActivity.showHeaderAndFooter(View.VISIBLE);
		curActivity.showLoadingScreen(false);
		
		Typeface curTypeface = Typeface.createFromAsset(curActivity.getAssets(), "fonts/spartakus.ttf");
		
		TextView curTextView = (TextView) views.getView(R.id.tvMainPlay);
		curTextView.setTypeface(curTypeface);
		
		curTextView = (TextView) views.getView(R.id.tvMainLoading);
		curTextView.setTypeface(curTypeface);
		
		curTextView = (TextView) views.getView(R.id.tvMainTitleTitle);
		curTextView.setTypeface(curTypeface);

		curTextView = (TextView) views.getView(R.id.tvMainTitleLabel);
		curTextView.setTypeface(curTypeface);

		curTextView = (TextView) views.getView(R.id.tvMainTitleScore);
		curTextView.setTypeface(curTypeface);
		
		views.setTextViewText(R.id.tvMainTitleScore, String.valueOf(statics.GameHighscore));
	}
}
