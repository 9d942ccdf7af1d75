/*
 * Finds views by resource id and reads or writes their text, colors, image, checked state and
 * selection. Each lookup without an explicit root searches under the shared static ROOTVIEW. While
 * ROOTVIEW is null or an id isn't found, getters return their default and setters do nothing. Each
 * helper casts the found view to the widget type it handles, so the id must name a view of that
 * type or the cast throws ClassCastException.
 */
package de.ixtavik.android.function;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

public final class views {
	
	/**
	 * This is the root for every lookup that doesn't pass its own, and all callers share it.
	 */
	public static View ROOTVIEW = null;
	
	public static final View getView(int inResID) {
		
		return getView(inResID, ROOTVIEW);
	}
	
	public static final View getView(int inResID, View inRootView) {

		View outView = null;
		
		if (inRootView != null) {
			// findViewById searches this view and its descendants and returns null when nothing
			// matches.
			outView = inRootView.findViewById(inResID);
		}
		
        return outView;

	}

	public static final void setViewVisibility(int inResId, int inVisibility) {
		
		View curView = getView(inResId);
		
		if (curView != null) {
			curView.setVisibility(inVisibility);
		}
	}
	
	public static final void setTextViewText(int inResId, String inText) {

	    TextView curTextView = (TextView)views.getView(inResId);
		
		if (curTextView != null) {
			
			curTextView.setText(inText);	
			
		}
		
	}

	public static final void setTextViewTextColor(int inResId, int inColor) {
		
	    TextView curTextView = (TextView)views.getView(inResId);
		
		if (curTextView != null) {
			
			curTextView.setTextColor(inColor);
			
		}
		
	}

	public static final void setTextViewBackColor(int inResId, int inColor) {
		
	    TextView curTextView = (TextView)views.getView(inResId);
		
		if (curTextView != null) {
			
			curTextView.setBackgroundColor(inColor);
			
		}
		
	}

	
	public static final void setEditTextText(int inResID, String inText) {
		
		EditText curEditText = (EditText)views.getView(inResID);
		
		if (curEditText != null) {
			
			curEditText.setText(inText);	
			
		}
		
	}

	public static final void setEditTextText(int inResID, int inValue) {
		setEditTextText(inResID, String.valueOf(inValue));
	}

	public static final void setEditTextText(int inResID, float inValue) {
		setEditTextText(inResID, String.valueOf(inValue));
	}

	public static final void setEditTextText(int inResID, double inValue) {
		setEditTextText(inResID, String.valueOf(inValue));
	}
	
	public static final String getEditTextValueAsString(int inResID, String inNullValue) {

		String result = inNullValue;
		
		EditText curEditText = (EditText)getView(inResID);
		
    	if (curEditText != null) {
    		
    		result = curEditText.getText().toString();
    		
    	}

		return result;
	}
	
	public static final int getEditTextValueAsInt(int inResId, int inNullValue) {
		
	   int outResult = inNullValue;
		
	   // Reading with an empty-string default means a missing view and an empty field both lead to
	   // inNullValue, and text that fails to parse yields inNullValue too.
	   String curTextEditText = getEditTextValueAsString(inResId, "");
	   
	   if (!"".equals(curTextEditText)) {
		   outResult = string.convertString2Integer(curTextEditText, inNullValue);
	   }

	   return outResult;
		
	}
	
	public static final float getEditTextValueAsFloat(int inResId, float inNullValue) {

		   float outResult = inNullValue;
			
		   String curTextEditText = getEditTextValueAsString(inResId, "");
		   
		   // Same fallback rules as the int variant, parsed as a float.
		   if (!"".equals(curTextEditText)) {
			   outResult = string.convertString2Float(curTextEditText, inNullValue);
		   }

		   return outResult;
	}	

	
	public static final void setImageViewResource(int inImageViewId, int inImageResourceId) {
		
        ImageView curImageView = (ImageView)views.getView(inImageViewId);
		
        if (curImageView != null) {
        	curImageView.setImageResource(inImageResourceId);
        }
		
	}
	
	public static final void setImageViewBitmap(int inImageViewId, Bitmap inBitmap) {
		
        ImageView curImageView = (ImageView)views.getView(inImageViewId);
		
        if (curImageView != null) {
        	curImageView.setImageBitmap(inBitmap);
        }
		
	}
	
	public static final int getRadioButtonCheckedId(int inRadioGroupResId) {
		
		// The result stays 0 when the group isn't found; a found group with nothing checked
		// reports -1 from getCheckedRadioButtonId.
		int outResult = 0;
		
		RadioGroup curRadioGroup = (RadioGroup)views.getView(inRadioGroupResId);
	    if (curRadioGroup != null) {
	    	outResult = curRadioGroup.getCheckedRadioButtonId(); 
	    }	    
		
		return outResult;
		
	}
	
	public static final void setRadioButtonChecked(int inResId) {
		
		RadioButton curRadioButton = (RadioButton)views.getView(inResId);
	    if (curRadioButton != null) {
	    	// Inside a RadioGroup, checking this button unchecks its siblings.
	    	curRadioButton.setChecked(true); 
	    }
		
	}
	
	public static final long getSpinnerSelectedItemIndex(int inSpinnerResId) {
		
		// The result is -1 when the spinner isn't found; otherwise it is the adapter's row id for
		// the selected item, which need not equal its position.
		long outResult = -1;
		
		Spinner curSpinner = (Spinner)views.getView(inSpinnerResId);
	    if (curSpinner != null) {
	    	outResult = curSpinner.getSelectedItemId(); 
	    }

		return outResult;
	}

	public static final int getSpinnerSelectedItemIndexInt(int inSpinnerResId) {
		
		// Narrows the long result with a plain cast.
		return (int)getSpinnerSelectedItemIndex(inSpinnerResId);
	}

	public static final void setSpinnerSelectedIndex(int inSpinnerResId, int inIndex) {

		Spinner curSpinner = (Spinner)views.getView(inSpinnerResId);
	    if (curSpinner != null) {
	    	// setSelection takes a position in the adapter, not a row id.
	    	curSpinner.setSelection(inIndex); 
	    }

	}
	
	public static final void setCheckBoxText(int inResId, String inText) {
		
	   CheckBox curCheckBox = (CheckBox)views.getView(inResId);
	   
	   if (curCheckBox != null) {
		   curCheckBox.setText(inText);
	   }
		
	}
	
	public static final boolean getCheckBoxChecked(int inResId) {
		
		return getCheckBoxChecked(inResId, false);
	}
	
	/**
	 * Returns inDefault only when the checkbox can't be found; otherwise it returns the checkbox's
	 * actual state.
	 */
	public static final boolean getCheckBoxChecked(int inResId, boolean inDefault) {
		
		boolean resChecked = inDefault;
		
		CheckBox curCheckBox = (CheckBox)views.getView(inResId);
		   
	    if (curCheckBox != null) {
	    	resChecked = curCheckBox.isChecked();
	    }		
		
		return resChecked;
	}
	
	public static final void setCheckBoxChecked(int inResId, boolean inChecked) {
		
	   CheckBox curCheckBox = (CheckBox)views.getView(inResId);
	   
	   if (curCheckBox != null) {
		   curCheckBox.setChecked(inChecked);
	   }		
		
	}
	
	public static final void setCheckBoxTextChecked(int inResId, String inText, boolean inChecked) {
		
	   CheckBox curCheckBox = (CheckBox)views.getView(inResId);
	   
	   if (curCheckBox != null) {
		   curCheckBox.setText(inText);
		   curCheckBox.setChecked(inChecked);
	   }
		
	}

}
