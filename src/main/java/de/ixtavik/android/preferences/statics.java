/*
 * Shared static game state (scores, sound settings, policy acceptance, one sound player), read and
 * written directly without synchronization.
 */
package de.ixtavik.android.preferences;

import de.ixtavik.android.crushingsmiliesfree.SoundPoolPlayer;

public final class statics {
	
	public enum DiamondState {
	    OK,
	    Exploding, 
	    Moving
	  }
	
	public static boolean DoPlaygroundShow;

	public static int GameHighscore;
	
	public static int GameScore;
	
	public static boolean PlaySounds;

	public static float SoundVolume;

	public static boolean PoliciesAccepted;

	/**
	 * Starts null, as the other fields start false or zero, until assigned.
	 */
	public static SoundPoolPlayer SoundPlayer;
}
