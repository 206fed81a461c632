/*
 * Robolectric test for ColorPreference in the settings screen. It stores a colour, opens the
 * preference's dialog and checks that the three seek bars start at that colour's channels, that
 * moving one bar changes only that byte of the live colour, and that the colour is written to the
 * "data" preferences only on the positive button.
 */
package com.vm.shivawallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class ColorPreferenceTest {
	@Test
	public void dialogShowsStoredColourMovesOneChannelAndOnlyOkStores() {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences data = app.getSharedPreferences("data", Context.MODE_PRIVATE);
		data.edit().putInt("colorPref", 0x336699).commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class,
				new Intent(app, MainActivity.class).putExtra("action", 2)).setup().get();
		SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager()
				.findFragmentById(android.R.id.content);
		ColorPreference colour = (ColorPreference) fragment.findPreference("colorPref");
		ListView list = (ListView) activity.findViewById(android.R.id.list);

		// Position 1 of the settings list is the colour preference; its dialog fills the bars from
		// the stored 0x336699, which gives 0x33, 0x66 and 0x99, that is 51, 102 and 153.
		list.performItemClick(null, 1, 1);
		assertEquals(51, colour.redSeekBar.getProgress());
		assertEquals(102, colour.greenSeekBar.getProgress());
		assertEquals(153, colour.blueSeekBar.getProgress());
		colour.greenSeekBar.setProgress(16);
		// Moving green to 16 (0x10) changes only the middle byte of the live colour, before any
		// button is pressed.
		assertEquals(0x331099, colour.color);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Drains the main looper so any work the button posted has run before the stored value is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0x336699, data.getInt("colorPref", 0));

		list.performItemClick(null, 1, 1);
		colour.blueSeekBar.setProgress(0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Green is back at 0x66 because reopening loaded the stored colour again after the cancel,
		// and only blue was set to 0.
		assertEquals(0x336600, data.getInt("colorPref", 0));
	}
}
