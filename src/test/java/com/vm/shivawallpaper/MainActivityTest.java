/*
 * Robolectric tests for MainActivity, started through the helper with an "action" extra. With
 * action 2 it shows the settings fragment backed by the "data" preferences and keeps an
 * interstitial ad in a static field. It also shows a loading dialog that closes by itself. Back,
 * or a pause, clears that static field. The tests read log messages to tell which branch of the ad
 * listener ran, and also check that action 1 finishes straight away without a dialog.
 */
package com.vm.shivawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.ui.InterstitialAdListener;
import app.ui.SettingsFragment;
import b.b.b.a.a.j;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static ActivityController<MainActivity> start(int action) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("action", action);
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	private static boolean logged(String message) {
		// ShadowLog keeps every message logged in the test, and the check needs an exact match.
		return ShadowLog.getLogs().stream().anyMatch(l -> message.equals(l.msg));
	}

	@Test
	public void settingsScreenLoadsShowsAdDismissesDialogAndBackFinishes() throws Exception {
		MainActivity activity = start(2).get();
		SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager()
				.findFragmentById(android.R.id.content);
		assertNotNull(fragment.findPreference("bgImagePref"));
		assertEquals("data", fragment.getPreferenceManager().getSharedPreferencesName());

		j ad = MainActivity.interstitialAd;
		assertEquals(activity.getString(R.string.admob_interstetial_id), ad.adUnitId);
		assertEquals(2, activity.adRequest.d.size());
		// Both messages are already logged when setup returns, so the ad's loaded and closed paths
		// have both run by then.
		assertTrue(logged("isLoaded"));
		assertTrue(logged("add closed!!!!"));

		assertTrue(activity.loadingDialog.isShowing());
		// The dialog is closed by timed work, so the loop sleeps and drains the main looper at
		// most 100 times, about ten seconds, before asserting.
		for (int i = 0; i < 100 && activity.loadingDialog.isShowing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(activity.loadingDialog.isShowing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Back finishes the activity and also clears the static ad.
		assertNull(MainActivity.interstitialAd);
	}

	@Test
	public void adThatIsNotLoadedIsNotShown() {
		MainActivity activity = start(2).get();
		j ad = new j(activity);
		InterstitialAdListener listener = new InterstitialAdListener(activity, activity);
		ad.a(listener);
		// The static field now points at an ad that was never loaded, and the listener's loaded
		// event finds it in that state.
		MainActivity.interstitialAd = ad;
		// Clearing the log drops the messages from setup, so only the output of this event is
		// checked.
		ShadowLog.clear();
		listener.d();
		assertTrue(logged("Ad is not loaded,Again you are requesting"));
		assertFalse(logged("isLoaded"));
	}

	@Test
	public void actionOneFinishesAtOnceWithoutDialogAndPauseClearsAd() {
		MainActivity finished = start(1).get();
		assertTrue(finished.isFinishing());
		// Action 1 finishes during setup before the loading dialog is ever created.
		assertNull(finished.loadingDialog);

		ActivityController<MainActivity> controller = start(2);
		assertNotNull(MainActivity.interstitialAd);
		controller.pause();
		// A pause clears the static ad just as back does.
		assertNull(MainActivity.interstitialAd);
	}
}
