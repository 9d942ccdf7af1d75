/*
 * Info screen that shows the app name with its installed version, a donate image and a back label.
 * The host activity must implement OnClickedListener: attaching checks this and stores the
 * activity, and a donate tap reaches it as the event "donate". A back tap instead casts the host
 * to MainActivity and calls GoBack. On a configuration change the same layout is inflated again
 * into the existing root, and initializeView wires it again.
 */
package de.ixtavik.android.crushingsmiliesfree;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.ixtavik.android.function.views;

public class FragmentInfo extends Fragment
{
	private OnClickedListener myOnClickedListener;



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
	}

	
	@Override
	public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup container, Bundle savedInstanceState)
	{
		View curRootView = inLayoutInflater.inflate(R.layout.fragment_info, container, false);
		// The shared views.ROOTVIEW is assigned this layout before initializeView makes its
		// views.getView and views.setTextViewText calls.
		views.ROOTVIEW = curRootView;
		
		initializeView();
		
		return curRootView;
	}

	
	@Override
	public void onAttach(Activity inActivity)
	{
		super.onAttach(inActivity);
		
		doAttach(inActivity);
	}
	
	
	@Override
	public void onAttach(Context inContext)
	{
		super.onAttach(inContext);

		// This overload passes getActivity() rather than the context, so doAttach checks the
		// hosting activity.
		doAttach(this.getActivity());
	}
	
	/**
	 * A host without OnClickedListener fails here with ClassCastException, at attach time rather
	 * than on the first donate tap.
	 */
	private void doAttach(Activity inActivity)
	{
		if (!(inActivity instanceof OnClickedListener))
		{
			throw new ClassCastException(inActivity.toString() + " must implements FragmentInfo.OnClickedListener");
		}
		
		this.myOnClickedListener = (OnClickedListener) inActivity;
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
		LayoutInflater curLayoutInflater = LayoutInflater.from(this.getActivity());
		ViewGroup curViewGroup = (ViewGroup) this.getView();
		
		populateViewForOrientation(curLayoutInflater, curViewGroup);
	}
	
	
	private void populateViewForOrientation(LayoutInflater inLayoutInflater, ViewGroup inViewGroup)
	{
		// The old children are removed first; otherwise the inflate below would add a second copy
		// of the layout to the same root.
		inViewGroup.removeAllViewsInLayout();
		
		inLayoutInflater.inflate(R.layout.fragment_info, inViewGroup);
		initializeView();
	}

	
	private void initializeView()
	{
		String curVersion = "";
		try
	    {
			// If the lookup throws, the stack trace is printed and curVersion stays empty, so the
			// title becomes the app name followed by a single space.
			PackageInfo curPackageInfo = this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName(), 0);
			curVersion = curPackageInfo.versionName;
	    }
	    catch (Exception ex)
	    {
	    	ex.printStackTrace();
	    }
		
		views.setTextViewText(R.id.tvInfoAppname, this.getString(R.string.app_name) + " " + curVersion);
		
		ImageView curImageView = (ImageView) views.getView(R.id.ivInfoDonate);
		curImageView.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					raiseOnClickedEvent("donate");
				}
			}
		);
		
		Typeface curTypeface = Typeface.createFromAsset(this.getActivity().getAssets(), "fonts/spartakus.ttf");
		
		TextView curTextView = (TextView) views.getView(R.id.tvInfoAppname);
		curTextView.setTypeface(curTypeface);
		
		curTextView = (TextView) views.getView(R.id.tvInfoBack);
		curTextView.setTypeface(curTypeface);
		curTextView.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					((MainActivity) FragmentInfo.this.getActivity()).GoBack();
				}
			}
		);
	}
	
	
	public void raiseOnClickedEvent(String inEvent)
	{
		// Needs doAttach to have stored the listener; before attach this field is null.
		this.myOnClickedListener.onClicked(inEvent);
	}
	
	
	public interface OnClickedListener
	{
		public void onClicked(String inEvent);
	}
}
