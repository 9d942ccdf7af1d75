/*
 * Converts between a count of seconds and an HH:MM:SS string, and parses date text against a fixed
 * list of patterns into a Date or a compact year-month-day string. When text or a value can't be
 * converted, each method returns a fallback: a caller-given value, null, or an empty string. The
 * string helpers in this package do the zero padding and number parsing.
 */
package de.ixtavik.android.function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class datetime {
	
	public static final String convertSeconds2Time(double inSeconds) {
		return convertSeconds2Time(inSeconds, "00:00:00");
	}
	
	public static final String convertSeconds2Time(double inSeconds, String inNullValue) {
		
		String result = inNullValue;
		
		// A fallback shorter than eight characters is replaced by 00:00:00.
		if (inNullValue.length() < 8) {
			result = "00:00:00";
		}
		
		try
		{
			int curTimeSeconds = (int)Math.round(inSeconds);

			// Example: 3725.4 rounds to 3725, giving 5 seconds, 62 total minutes, 2 minutes and 1
			// hour, so 01:02:05. Hours are not wrapped at 24 and may run past two digits.
			int curSeconds = curTimeSeconds % 60;

			int curTimeMinutes = (curTimeSeconds - curSeconds) / 60;

			int curMinutes = curTimeMinutes % 60;
			int curHours = (int)(curTimeMinutes / 60.0);
			
			result = string.addLeadingZeros(curHours) + ":" + string.addLeadingZeros(curMinutes) + ":" + string.addLeadingZeros(curSeconds);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}	

		return result;

	}

	public static final long convertTime2Seconds(String inTime) {
		return convertTime2Seconds(inTime, 0);
	}
	
	public static final long convertTime2Seconds(String inTime, long inNullValue) {
		
		long result = inNullValue;
		boolean curError = true;
		
		try
		{
			
			// Exactly three colon-separated parts are required; a part that is empty or not a
			// number counts as 0 through convertString2Integer.
			String[] curValues = inTime.split(":");

			if (curValues.length == 3) {

				int curHour = string.convertString2Integer(curValues[0], 0);
				int curMinute = string.convertString2Integer(curValues[1], 0);
				int curSecond = string.convertString2Integer(curValues[2], 0);
				
				if ((curHour < 0) || (curHour >= 24) ||
				    (curMinute < 0) || (curMinute >= 60) ||
				    (curSecond < 0) || (curSecond >= 60))
				{
				} else {

					// Example: 01:02:03 gives 3600 + 120 + 3 = 3723. A total of 0, as for
					// 00:00:00, counts as an error and yields the fallback.
					result = (curHour * 3600) + (curMinute * 60) + curSecond;
					
					if (result > 0) {
						curError = false;
					}
				}
			}
			
			if (curError == true) {
				result = inNullValue;
			}
			
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}	
		
		return result;
		
	}
	
	public static final Date convertString2Date(final String inDateString) {
	    // Patterns are tried in list order, and the first that parses wins. Because parse(String)
	    // may stop before the end of the text, an earlier pattern can match the leading part of a
	    // longer string. Non-lenient parsing rejects out-of-range fields such as month 13, and the
	    // AM/PM marker in the hh patterns follows the default locale.
	    List<SimpleDateFormat> curDateFormats = new ArrayList<SimpleDateFormat>();
	    curDateFormats.add(new SimpleDateFormat("dd.MM.yyyy hh:mm:ss a", Locale.getDefault()));
	    curDateFormats.add(new SimpleDateFormat("M/dd/yyyy", Locale.getDefault()));
	    curDateFormats.add(new SimpleDateFormat("M/dd/yyyy hh:mm:ss a", Locale.getDefault()));
	    curDateFormats.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
	    curDateFormats.add(new SimpleDateFormat("dd.M.yyyy", Locale.getDefault()));
	    curDateFormats.add(new SimpleDateFormat("dd.M.yyyy hh:mm:ss a", Locale.getDefault()));
	    curDateFormats.add(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()));
	    curDateFormats.add(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()));
	    curDateFormats.add(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()));
	    
	    Date resDate = null;
	                             
	    // Empty input skips parsing and returns null.
	    if (inDateString.length() > 0) {
	         
	        for (SimpleDateFormat curFormat: curDateFormats) {
	        	try {
	        		curFormat.setLenient(false);
	                resDate = curFormat.parse(inDateString);
	        	}
	            catch (ParseException e) {
		        }
	        	
	        	if (resDate != null) {
	        		break;
	        	}
	        }
	    }
	    
	    return resDate;
	}
	
	public static final  String convertString2Timestamp(final String inDateString) {
		
		String resTimestamp = "";
		
		Date curDate = convertString2Date(inDateString);
		
		
		if (curDate != null)
        {
	       	  Calendar curCalendar = Calendar.getInstance();
	          curCalendar.setTime(curDate);

	          int curYear = curCalendar.get(Calendar.YEAR);
	          // Calendar months count from zero, hence the +1. The result is the year followed by
	          // a two-digit month and day, or an empty string when no pattern matched.
	          int curMonth = curCalendar.get(Calendar.MONTH) + 1;
	          int curDay = curCalendar.get(Calendar.DAY_OF_MONTH);
	        
	          resTimestamp = String.valueOf(curYear) + string.addLeadingZeros(curMonth,2) + string.addLeadingZeros(curDay,2);
        }
		
		
		
		return resTimestamp;
	}
	
}
