/*
 * Pads integers or strings with a repeated character up to a minimum length, and turns text into
 * an int or float with a fallback value. Padding goes to the front unless inAppend is true.
 */
package de.ixtavik.android.function;

public final class string {
	
	public static final String addLeadingZeros(int inValue) {
		return addZeros (inValue, 2, false);
	}

	public static final String addLeadingZeros(int inValue, int inDigitCount) {
		return addZeros (inValue, inDigitCount, false);
	}

	public static final String addZeros(int inValue, int inDigitCount, boolean inAppend) {
		return addChar(inValue, inDigitCount, inAppend, "0");
	}
	
	public static final String addChar(int inValue, int inDigitCount, boolean inAppend, String inChar) {

		String result = String.valueOf(inValue);

		// Adds one inChar per pass until the length reaches inDigitCount, and longer values stay
		// unchanged: 7 with 2 digits gives 07, while 123 stays 123.
		while (result.length() < inDigitCount) {
			if (inAppend == false) {
				result = inChar + result;
			} else {
				result = result + inChar;
			}
		}
		
		return result;
	}
	
	public static final String addLeadingZeros(String inValue) {
		return addZeros (inValue, 2, false);
	}

	public static final String addLeadingZeros(String inValue, int inDigitCount) {
		return addZeros (inValue, inDigitCount, false);
	}

	public static final String addZeros(String inValue, int inDigitCount, boolean inAppend) {
		String result = inValue;
		
		while (result.length() < inDigitCount) {
			
			if (inAppend == false) {
				result = "0" + result;
			} else {
				result = result + "0";
			}
		}
		
		return result;
	}
	
	public static final int convertString2Integer(String inString, int inNullValue) {

		int outResult = inNullValue;

		// Empty text returns the fallback without parsing; text that fails to parse prints a stack
		// trace and also returns the fallback.
		if (!"".equals(inString)) {
		   try
		   {
		  	  outResult = Integer.valueOf(inString);
		   }
		   catch (Exception ex)
		   {
			   ex.printStackTrace();
		   }
		}
		
		return outResult;
	}

	public static final float convertString2Float(String inString, float inNullValue) {
		
		float outResult = inNullValue;
		
		if (!"".equals(inString)) {
			try {
			   outResult = Float.valueOf(inString);
			}
			catch (Exception ex) {
			   ex.printStackTrace();
			}
		}
		
		return outResult;
	}	
	
}
