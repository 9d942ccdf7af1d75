/*
 * Checks the static helpers in digits, string and datetime: random ranges, padding, number parsing
 * with a fallback, and conversions between seconds, clock strings and dates. Each case pins a
 * boundary: an exclusive upper bound, no truncation, no trimming, no hour wraparound, rejected
 * out-of-range fields and no date rollover.
 */
package de.ixtavik.android.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class FunctionTest
{
	@Test
	public void randomNumbersStayFromMinUpToMax()
	{
		// One flag per value 0, 1 and 2; after 300 draws each must have come up, and the pair (5,
		// 6) must only ever give 5, so the upper bound is exclusive.
		boolean[] curSeen = new boolean[3];
		for (int i = 0; i < 300; i++)
		{
			curSeen[digits.getRandomNumber(0, 3)] = true;
			assertEquals(5, digits.getRandomNumber(5, 6));
		}
		assertTrue(curSeen[0] && curSeen[1] && curSeen[2]);
	}

	@Test
	public void paddingNeverTruncates()
	{
		assertEquals("07", string.addLeadingZeros(7));
		// A number already wider than the requested width is returned unchanged, not cut down.
		assertEquals("123", string.addLeadingZeros(123, 2));
		// The boolean chooses the side: true appends ("5" becomes "500"), while false in the next
		// case prepends the fill character.
		assertEquals("500", string.addZeros(5, 3, true));
		assertEquals("**9", string.addChar(9, 3, false, "*"));
		assertEquals("007", string.addLeadingZeros("7", 3));
		assertEquals("70", string.addZeros("7", 2, true));
	}

	@Test
	public void numbersFallBackOnBadText()
	{
		assertEquals(12, string.convertString2Integer("12", 9));
		assertEquals(9, string.convertString2Integer("", 9));
		assertEquals(9, string.convertString2Integer(null, 9));
		// A leading space is not trimmed, so the text counts as unparsable and the fallback is
		// returned.
		assertEquals(9, string.convertString2Integer(" 1", 9));
		assertEquals(2.5f, string.convertString2Float("2.5", 1f), 0f);
		assertEquals(1f, string.convertString2Float("x", 1f), 0f);
	}

	@Test
	public void secondsAndTimesConvertBothWays()
	{
		// 3725.4 s: the fraction is dropped, then 3600 + 2 × 60 + 5 gives 01:02:05.
		assertEquals("01:02:05", datetime.convertSeconds2Time(3725.4));
		// Hours are not wrapped at 24: 90000 s is 25 whole hours.
		assertEquals("25:00:00", datetime.convertSeconds2Time(90000));
		assertEquals(3725, datetime.convertTime2Seconds("01:02:05"));
		// In the one-argument form an unreadable hour field adds nothing, leaving 1 × 60.
		assertEquals(60, datetime.convertTime2Seconds("x:01:00"));
		// The two-argument form returns its default for a zero total, hour 24, minute 60, fewer
		// than three fields, and null.
		assertEquals(7, datetime.convertTime2Seconds("00:00:00", 7));
		assertEquals(7, datetime.convertTime2Seconds("24:00:00", 7));
		assertEquals(7, datetime.convertTime2Seconds("01:60:00", 7));
		assertEquals(7, datetime.convertTime2Seconds("01:02", 7));
		assertEquals(7, datetime.convertTime2Seconds(null, 7));
	}

	@Test
	public void datesParseWithTheFirstMatchingPattern()
	{
		Calendar curCalendar = Calendar.getInstance();
		curCalendar.setTime(datetime.convertString2Date("2020-05-03 10:11:12"));
		assertEquals(2020, curCalendar.get(Calendar.YEAR));
		assertEquals(10, curCalendar.get(Calendar.HOUR_OF_DAY));
		assertNull(datetime.convertString2Date(""));
		assertNull(datetime.convertString2Date("someday"));

		// The timestamp comes out as yyyyMMdd; the slash form is read month first, so 12/03 is the
		// third of December.
		assertEquals("20200503", datetime.convertString2Timestamp("03.05.2020"));
		assertEquals("20201203", datetime.convertString2Timestamp("12/03/2020"));
		// The 31st of February is rejected with an empty string instead of rolling over into
		// March.
		assertEquals("", datetime.convertString2Timestamp("31.02.2020"));
	}
}
