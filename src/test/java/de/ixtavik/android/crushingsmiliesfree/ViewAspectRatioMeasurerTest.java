/*
 * Tests how the measurer picks a width and height from two measure specs and a width-to-height
 * ratio. When both specs are exact the sizes are kept as given. Otherwise the result keeps the
 * ratio inside the limits, and reading a size before measure has run throws.
 */
package de.ixtavik.android.crushingsmiliesfree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View.MeasureSpec;

@RunWith(RobolectricTestRunner.class)
public class ViewAspectRatioMeasurerTest
{
	private static int exactly(int inSize)
	{
		return MeasureSpec.makeMeasureSpec(inSize, MeasureSpec.EXACTLY);
	}

	private static int atMost(int inSize)
	{
		return MeasureSpec.makeMeasureSpec(inSize, MeasureSpec.AT_MOST);
	}

	/**
	 * Builds a fresh measurer for each case so that no measured size carries over from an earlier
	 * assertion.
	 */
	private static void assertMeasured(int inWidth, int inHeight, double inRatio, int inWidthSpec, int inHeightSpec)
	{
		ViewAspectRatioMeasurer curMeasurer = new ViewAspectRatioMeasurer(inRatio);
		curMeasurer.measure(inWidthSpec, inHeightSpec);
		assertEquals(inWidth, curMeasurer.getMeasuredWidth());
		assertEquals(inHeight, curMeasurer.getMeasuredHeight());
	}

	@Test
	public void sizesKeepTheRatioUnlessBothSidesAreExact()
	{
		assertMeasured(500, 300, 1, exactly(500), exactly(300));
		// The exact height of 300 at ratio 1.5 would need width 450, more than the 400 allowed, so
		// width stays 400 and height becomes 400 / 1.5 = 266.67, truncated to 266.
		assertMeasured(400, 266, 1.5, atMost(400), exactly(300));
		assertMeasured(200, 200, 1, exactly(200), atMost(600));
		assertMeasured(320, 320, 1, exactly(320), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		assertMeasured(800, 450, 16.0 / 9, atMost(800), atMost(600));
		// A width of 900 would need height 675, over the 300 cap, so height limits instead: 300 ×
		// 4/3 = 400.
		assertMeasured(400, 300, 4.0 / 3, atMost(900), atMost(300));
	}

	@Test(expected = IllegalStateException.class)
	public void sizesAreUnknownBeforeMeasuring()
	{
		new ViewAspectRatioMeasurer(1).getMeasuredWidth();
	}
}
