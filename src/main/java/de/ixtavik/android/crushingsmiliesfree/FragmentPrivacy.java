/*
 * Privacy screen that shows the app name and installed version with accept and decline labels. The
 * host activity must implement OnAcceptPoliciesListener, which doAttach checks. Tapping accept
 * calls onAcceptPolicies with the event string "donate", and tapping decline finishes the host
 * activity. After a configuration change the layout is inflated again into the existing root, and
 * initializeView wires the labels again.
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
import android.widget.TextView;

import de.ixtavik.android.function.views;

public class FragmentPrivacy extends Fragment
{
	private OnAcceptPoliciesListener myAcceptPoliciesListener;



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
	}

	
	@Override
	public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup container, Bundle savedInstanceState)
	{
		View curRootView = inLayoutInflater.inflate(R.layout.fragment_privacy, container, false);
		// Assigned before initializeView, whose views.getView calls come after it.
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
	 * A host without OnAcceptPoliciesListener fails here with ClassCastException, at attach time
	 * rather than on the accept tap.
	 */
	private void doAttach(Activity inActivity)
	{
		if (!(inActivity instanceof OnAcceptPoliciesListener))
		{
			throw new ClassCastException(inActivity.toString() + " must implements FragmentPrivacy.OnAcceptPoliciesListener");
		}
		
		this.myAcceptPoliciesListener = (OnAcceptPoliciesListener) inActivity;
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
		// The old children go first; otherwise the inflate below would nest a second copy of the
		// layout in the same root.
		inViewGroup.removeAllViewsInLayout();
		
		inLayoutInflater.inflate(R.layout.fragment_privacy, inViewGroup);
		initializeView();
	}

	
	private void initializeView()
	{
		// On any lookup failure the trace is printed and the version stays empty, leaving the app
		// name and a trailing space.
		String curVersion = "";
		try
	    {
			PackageInfo curPackageInfo = this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName(), 0);
			curVersion = curPackageInfo.versionName;
	    }
	    catch (Exception ex)
	    {
	    	ex.printStackTrace();
	    }
		
		Typeface curTypeface = Typeface.createFromAsset(this.getActivity().getAssets(), "fonts/spartakus.ttf");

		TextView curTextView = (TextView) views.getView(R.id.tvPrivacyAppname);
		curTextView.setText(this.getString(R.string.app_name) + " " + curVersion);
		curTextView.setTypeface(curTypeface);

		curTextView = (TextView) views.getView(R.id.tvPrivacyAccept);
		curTextView.setTypeface(curTypeface);
		curTextView.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					raiseOnAcceptPoliciesEvent("donate");
				}
			}
		);

		curTextView = (TextView) views.getView(R.id.tvPrivacyDecline);
		curTextView.setTypeface(curTypeface);
		curTextView.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Declining ends the host activity without telling the listener.
					FragmentPrivacy.this.getActivity().finish();
				}
			}
		);
	}
	
	
	public void raiseOnAcceptPoliciesEvent(String inEvent)
	{
		// Needs doAttach to have stored the listener beforehand.
		this.myAcceptPoliciesListener.onAcceptPolicies(inEvent);
	}
	
	
	public interface OnAcceptPoliciesListener
	{
		public void onAcceptPolicies(String inEvent);
	}


}
