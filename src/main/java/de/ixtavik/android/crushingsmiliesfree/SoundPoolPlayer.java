/*
 * Each field but the stream count is static, so each new instance replaces the pool, sound map,
 * sound switch and context that every other instance uses. The constructor builds a pool and loads
 * four raw sounds, mapping each resource id to the pool's sound id. playShortResource looks that
 * id up and plays it at the shared volume. After release, the next play call rebuilds the pool
 * from the stored application context.
 */
package de.ixtavik.android.crushingsmiliesfree;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseIntArray;

/**
 * Plays the game's short sounds from one SoundPool, with a sound switch and a volume.
 */
public class SoundPoolPlayer {
	
	private static SoundPool mySoundPool;
	private static SparseIntArray mySoundIds;
	private final int myStreamCount = 4;
	private static boolean myPlaySounds;
	private static float mySoundVolume = 1.0f;
	private static Context myContext;
	

	
	public SoundPoolPlayer(Context inContext, boolean inPlaySounds) {
		super();
		myPlaySounds = inPlaySounds;
		// The application context is kept so that a play call after release can rebuild the pool.
		myContext = inContext.getApplicationContext();
		initialize(inContext);
	}

	private void initialize(Context inContext) {
		initializeSoundPool();
		
		// Keys are R.raw ids, values are the pool's sound ids; a resource not loaded here looks up
		// as 0.
		mySoundIds = new SparseIntArray(myStreamCount);
		mySoundIds.put(R.raw.explosion01, mySoundPool.load(inContext, R.raw.explosion01, 1));
		mySoundIds.put(R.raw.explosion02, mySoundPool.load(inContext, R.raw.explosion02, 1));
		mySoundIds.put(R.raw.explosion03, mySoundPool.load(inContext, R.raw.explosion03, 1));
		mySoundIds.put(R.raw.rescue01, mySoundPool.load(inContext, R.raw.rescue01, 1));
		
	}
	
	@SuppressWarnings("deprecation")
	private void initializeSoundPool() {
		// API 21 and later use the Builder with game sonification attributes; older devices use
		// the constructor on the music stream.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audioAttrib = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_GAME)
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.build();
			
			SoundPool.Builder builder = new SoundPool.Builder();
			mySoundPool = builder.setMaxStreams(myStreamCount)
					.setAudioAttributes(audioAttrib)
					.build();
		}
		else {
			buildSoundPoolBeforeAPI21();
			
		}
	}
	
	
	@SuppressWarnings("deprecation")
	public void buildSoundPoolBeforeAPI21() {
		mySoundPool = new SoundPool(myStreamCount, AudioManager.STREAM_MUSIC, 0);
	}

	public void playShortResource(int inResource) {
		if (mySoundPool == null) {
			initialize(myContext);
		}
		int curSoundID = mySoundIds.get(inResource);
		
		if(myPlaySounds) {
			// Same volume left and right, priority 0, no loop, normal playback rate.
			mySoundPool.play(curSoundID, mySoundVolume, mySoundVolume, 0, 0, 1);
		}
	}
	
	public void setSoundOn(boolean inSoundIsOn) {
		myPlaySounds = inSoundIsOn;
	}
	
	public void setSoundVolume(float inVolume) {
		// Takes effect on later play calls only; SoundPool volumes range from 0.0 to 1.0.
		mySoundVolume = inVolume;
	}
	
	public void release() {
		// An activity that ends after a newer one finds the shared pool already released.
		if (mySoundPool != null) {
			mySoundPool.release();
		}
		// Set to null so the next play call builds a new pool and loads the sounds again.
		mySoundPool = null;
	}
}
