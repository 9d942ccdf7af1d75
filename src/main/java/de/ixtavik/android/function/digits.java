package de.ixtavik.android.function;

import java.util.Random;

public final class digits {

	private static final Random myRandom = new Random();

	/**
	 * Returns a whole number from inMin up to, but not including, inMax, so (0, 3) gives 0, 1 or 2.
	 */
	public static final int getRandomNumber(int inMin, int inMax) {
		return inMin + myRandom.nextInt(inMax - inMin);
	}
}
