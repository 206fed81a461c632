/*
 * Robolectric tests for the Privacy start screen. On a first launch it shows the policy layout,
 * and tapping letsGo stores the "appprivacy" flag, starts Chooser and finishes. On a later launch,
 * with the flag stored, the layout is hidden and Chooser starts only after the splash delay.
 */
package com.vm.shivawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
	@Test
	public void firstLaunchAcceptStoresFlagAndStartsChooser() {
		Privacy privacy = Robolectric.buildActivity(Privacy.class).setup().get();
		assertEquals(View.VISIBLE, privacy.findViewById(R.id.mainLayout).getVisibility());
		assertTrue(privacy.policyText.getText().toString().contains("Privacy Policy"));

		privacy.findViewById(R.id.letsGo).performClick();

		assertTrue(privacy.getSharedPreferences(privacy.getPackageName(), Context.MODE_PRIVATE)
				.getBoolean("appprivacy", false));
		assertEquals(Chooser.class.getName(),
				shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
		assertTrue(privacy.isFinishing());
	}

	@Test
	public void laterLaunchHidesAcceptAndStartsChooserAfterSplash() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
				.putBoolean("appprivacy", true).commit();
		Privacy privacy = Robolectric.buildActivity(Privacy.class).setup().get();
		assertEquals(View.GONE, privacy.findViewById(R.id.mainLayout).getVisibility());
		// Nothing starts during setup; Chooser comes only after the splash delay.
		assertNull(shadowOf(privacy).getNextStartedActivity());
		assertFalse(privacy.isFinishing());

		// The splash thread sleeps 3000 ms and then posts to the main looper, so the test sleeps
		// and drains the looper until the activity finishes, giving up after about ten seconds.
		for (int i = 0; i < 100 && !privacy.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(privacy.isFinishing());
		assertEquals(Chooser.class.getName(),
				shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
	}
}
