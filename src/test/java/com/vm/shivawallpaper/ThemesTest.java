/*
 * Robolectric test for Themes. It checks that the "theme" extra picks the drawable shown in the
 * first image view, that pic1 is shown without the extra, and that Close finishes.
 */
package com.vm.shivawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
	private static int shown(Themes themes) {
		// Returns the drawable resource the first image view was created from.
		return shadowOf(((ImageView) themes.findViewById(R.id.image1)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsChosenThemeOrFirstAndCloseFinishes() {
		Intent third = new Intent(RuntimeEnvironment.getApplication(), Themes.class).putExtra("theme", 3);
		// Theme number 3 shows drawable pic3.
		assertEquals(R.drawable.pic3, shown(Robolectric.buildActivity(Themes.class, third).setup().get()));

		Themes themes = Robolectric.buildActivity(Themes.class).setup().get();
		// Without a theme extra, the first picture is shown.
		assertEquals(R.drawable.pic1, shown(themes));
		themes.findViewById(R.id.close).performClick();
		assertTrue(themes.isFinishing());
	}
}
