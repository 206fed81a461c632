/*
 * Robolectric test for DialogChooser. It checks that checking a radio stores its name under "back"
 * straight away, that OK writes the checked choice again and finishes, and that View opens Themes
 * with the checked number or with no number when nothing is checked.
 */
package com.vm.shivawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogChooserTest {
	private static SharedPreferences data(Context c) {
		return c.getSharedPreferences("data", Context.MODE_PRIVATE);
	}

	@Test
	public void checkedBackgroundIsStoredAndViewedAndOkWithNoneKeepsOldValue() {
		DialogChooser chooser = Robolectric.buildActivity(DialogChooser.class).setup().get();
		data(chooser).edit().putString("back", "pic3").commit();
		chooser.findViewById(R.id.view).performClick();
		Intent none = shadowOf(chooser).getNextStartedActivity();
		assertEquals(Themes.class.getName(), none.getComponent().getClassName());
		// No radio is checked yet, so View sends no theme number.
		assertFalse(none.hasExtra("theme"));
		chooser.findViewById(R.id.ok).performClick();
		assertEquals("pic3", data(chooser).getString("back", null));
		assertTrue(chooser.isFinishing());

		RadioGroup group = (RadioGroup) chooser.findViewById(R.id.myRadioGroup);
		group.check(R.id.pic2);
		// Checking a radio stores its name at once, before OK is pressed.
		assertEquals("pic2", data(chooser).getString("back", null));
		group.check(R.id.pic4);
		// Overwriting the stored value shows that OK writes the checked pic4 again rather than
		// keeping what is stored.
		data(chooser).edit().putString("back", "pic1").commit();
		chooser.findViewById(R.id.ok).performClick();
		assertEquals("pic4", data(chooser).getString("back", null));
		chooser.findViewById(R.id.view).performClick();
		// The checked pic4 is passed to Themes as theme number 4.
		assertEquals(4, shadowOf(chooser).getNextStartedActivity().getIntExtra("theme", 0));
	}
}
