/*
 * Exercises the views helpers, which look up children by id under the static views.ROOTVIEW field
 * and read or set text, numbers and checkbox state. The test sets that shared field itself, first
 * to null and then to its own layout, so nothing depends on earlier state. Missing views give
 * defaults on reads and are skipped on writes.
 */
package de.ixtavik.android.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest
{
	@Test
	public void lookupsGoThroughTheRootViewAndMissingViewsGiveDefaults()
	{
		Context curContext = RuntimeEnvironment.getApplication();
		LinearLayout curRoot = new LinearLayout(curContext);
		EditText curEditText = new EditText(curContext);
		curEditText.setId(1);
		CheckBox curCheckBox = new CheckBox(curContext);
		curCheckBox.setId(2);
		curRoot.addView(curEditText);
		curRoot.addView(curCheckBox);

		// With no root, any lookup yields null and the int getter returns the caller's default.
		views.ROOTVIEW = null;
		assertNull(views.getView(1));
		assertEquals(-1, views.getEditTextValueAsInt(1, -1));

		views.ROOTVIEW = curRoot;
		views.setEditTextText(1, 42);
		assertEquals(42, views.getEditTextValueAsInt(1, -1));
		// "4x" parses as neither int nor float, so both getters fall back to -1.
		views.setEditTextText(1, "4x");
		assertEquals(-1, views.getEditTextValueAsInt(1, -1));
		assertEquals(-1f, views.getEditTextValueAsFloat(1, -1f), 0f);
		views.setEditTextText(1, 2.5f);
		assertEquals(2.5f, views.getEditTextValueAsFloat(1, -1f), 0f);

		views.setCheckBoxChecked(2, true);
		assertTrue(views.getCheckBoxChecked(2));
		// Id 3 is not in the layout, so the two-argument getter reports unchecked and the
		// three-argument form returns the given default.
		assertFalse(views.getCheckBoxChecked(3));
		assertTrue(views.getCheckBoxChecked(3, true));
		// setters leave missing views alone
		views.setTextViewText(3, "x");
		views.setViewVisibility(3, 0);
	}
}
