/*
 * Builds the sound settings screen: a checkbox that switches sound on or off, a volume seek bar
 * and a back label. Values are read from and written to the shared fields in statics. The seek bar
 * maps progress 0–100 to a volume of 0.0–1.0 and plays a test sound when it is released. onPause
 * copies the checkbox state back and asks the hosting MainActivity to persist the preferences.
 * onCreateView stores the inflated layout in views.ROOTVIEW before initializeView does its
 * lookups.
 */
package de.ixtavik.android.crushingsmiliesfree;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import de.ixtavik.android.function.views;
import de.ixtavik.android.preferences.statics;

public class FragmentSettings extends Fragment
{
	/**
	 * Static, so it holds the most recently inflated settings view for every instance; onPause
	 * reads the checkbox from it.
	 */
	private static View myRootView;

	
	public FragmentSettings()
	 {

	 }


	@Override
	public void onCreate(Bundle savedInstanceState)
	 {
	   super.onCreate(savedInstanceState);
     }


	@Override
	public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup container, Bundle savedInstanceState)
	 {
	   // save view for later use in functions
	   myRootView = inLayoutInflater.inflate(R.layout.fragment_settings, container, false);
	   // Must be set before initializeView, whose views.getView lookups by id need the settings
	   // layout.
	   views.ROOTVIEW = myRootView;
	 
	   if(getArguments() != null)
	   {
	   }

	   // init all things
	   initializeView();
	   return myRootView;
     }
	

	private void initializeView()
	 {
	   // init seekbar music volaume
	   SeekBar curSeekBar = (SeekBar)views.getView(R.id.sbSeetingsSoundVolume);
	   // Volume is applied only when the thumb is released, not on every progress change.
	   curSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
	    {         
	      public void onStopTrackingTouch(SeekBar seekBar) 
	       {
		     playTestSound(seekBar.getProgress());
	       }
    
          public void onStartTrackingTouch(SeekBar seekBar) 
           {
           }
    
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
           {           
           }
        });
	   // Stored volume 0.25 becomes progress 25; onProgressChanged is empty, so this plays no
	   // sound.
	   curSeekBar.setProgress(Math.round(statics.SoundVolume * 100));
	   // init checkbox music
	   CheckBox curCheckBox = (CheckBox)views.getView(R.id.cbSettingsSound);
	   views.setCheckBoxChecked(R.id.cbSettingsSound, statics.PlaySounds);
	   // The checkbox is set before this listener is attached, and the initial state is then
	   // applied by the enableSound call with init true.
	   curCheckBox.setOnClickListener(new View.OnClickListener()
	    {
          public void onClick(View inView) 
           {
        	 CheckBox curCheckBox = (CheckBox)inView;
        	 // onClick fires after the checkbox has toggled, so isChecked is already the new
        	 // state.
        	 enableSound(curCheckBox.isChecked(), false);
           }
	    });
	  
	   // enable sound components depending from check box status
	   enableSound(statics.PlaySounds, true);
     
	   
	   
	   Typeface curTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/spartakus.ttf");
       TextView curTextView = (TextView)views.getView(R.id.tvSettingsBack);
       curTextView.setTypeface(curTypeface);
       // GoBack pops the back stack, shows the header settings button again and may show a
       // fullscreen ad.
       curTextView.setOnClickListener(new View.OnClickListener()
       {
         @Override
         public void onClick(View v)
          {
            ((MainActivity)getActivity()).GoBack();
          }
       });	 
     }
	
	
	
	@Override
	public void onSaveInstanceState(Bundle outState)
	 {
	   super.onSaveInstanceState(outState);
	 }

	@Override
	public void onPause()
	 {
	   //	--------------------------------------------------
	   //	save settings
	   //	--------------------------------------------------
	   // Read from this fragment's own view: when going back, views.ROOTVIEW already holds the main screen.
	   statics.PlaySounds = ((CheckBox)views.getView(R.id.cbSettingsSound, myRootView)).isChecked();
	   // store settings in preferences
	   MainActivity curMainActivity = (MainActivity)getActivity();
	   // getActivity can be null once the fragment is detached; the flag in statics is still
	   // updated but not stored.
	   if (null != curMainActivity)
		{
		  curMainActivity.storePreferences();
		  statics.SoundPlayer.setSoundOn(statics.PlaySounds);
		}
	  
	   super.onPause();
	 }
	
	// =================================================
	//	PRIVATE FUNCTIONS
	// =================================================	
	// -------------------------------------------------	
	private void playTestSound(int inProgress)
	 {
	   // convert to values from 0.0 to 1.0
	   statics.SoundVolume = (float)inProgress / 100;
	   // Progress 40 gives 0.4f, which is set on the player before the test sound plays and later
	   // saved by storePreferences.
	   statics.SoundPlayer.setSoundVolume(statics.SoundVolume);
	   statics.SoundPlayer.playShortResource(R.raw.explosion01);  
	 } 
	// -------------------------------------------------
	private void enableSound(boolean inEnableSound, boolean inInit)
	 {
	   // Takes effect on the global flag and the player at once, before onPause persists it.
	   statics.PlaySounds = inEnableSound;
	   statics.SoundPlayer.setSoundOn(inEnableSound);
	   // The seek bar is disabled while sound is off, so the volume cannot change then.
	   SeekBar curSeekBar = (SeekBar)views.getView(R.id.sbSeetingsSoundVolume);
	   
	   
	   // set new status
	   curSeekBar.setEnabled(inEnableSound);
	   // test sound on enabling is switched off
	   if ((true == inEnableSound) && (false))
		{
		  playTestSound(curSeekBar.getProgress());
		}
     }
}
