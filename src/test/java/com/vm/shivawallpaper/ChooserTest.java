/*
 * Robolectric tests for the Chooser home screen. The first test checks that a start seeds the
 * "back" background only when none is stored, that the banner ad is added last with its ad unit
 * and two test device ids, and which screen each button opens. The second test drives the pop-up
 * shown on back: its grid cells open store pages, Cancel only closes it, Rate me opens the app's
 * own page and Exit finishes. The last test shows openPlayStore falling back to an https web URL
 * when nothing handles market: links.
 */
package com.vm.shivawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
	private SharedPreferences data() {
		// Chooser and DialogChooser keep the chosen background under "back" in this preferences
		// file.
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
	}

	private static Intent next(Chooser chooser) {
		// Takes the next started activity from Robolectric's queue, so each call matches the next
		// click in order.
		return shadowOf(chooser).getNextStartedActivity();
	}

	@Test
	public void startSeedsOrKeepsBackgroundAddsBannerAndButtonsOpenScreens() {
		Chooser chooser = Robolectric.buildActivity(Chooser.class).setup().get();
		// With no stored value, the first start seeds pic1.
		assertEquals("pic1", data().getString("back", null));

		LinearLayout root = (LinearLayout) chooser.findViewById(R.id.rootViewGroup);
		assertEquals(4, root.getChildCount());
		// The root holds four children and the banner is the last, at index 3.
		assertSame(chooser.bannerAd, root.getChildAt(3));
		assertEquals(chooser.getString(R.string.banner), chooser.bannerAd.adUnitId);
		assertEquals(new HashSet<>(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB",
				"133C66A2802122E3E3F141205D74728D")), chooser.bannerAd.request.d);

		chooser.findViewById(R.id.preview).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, next(chooser).getAction());
		chooser.findViewById(R.id.edit).performClick();
		Intent edit = next(chooser);
		assertEquals(MainActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(2, edit.getIntExtra("action", 0));
		chooser.findViewById(R.id.Default_image).performClick();
		assertEquals(DialogChooser.class.getName(), next(chooser).getComponent().getClassName());

		data().edit().putString("back", "pic3").commit();
		// A value already stored survives a fresh start, so seeding happens only when the key is
		// missing.
		Robolectric.buildActivity(Chooser.class).setup();
		assertEquals("pic3", data().getString("back", null));
	}

	@Test
	public void backPopUpOpensStorePagesAndClosesOrExits() {
		Chooser chooser = Robolectric.buildActivity(Chooser.class).setup().get();
		chooser.onBackPressed();
		Dialog popUp = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) popUp.findViewById(R.id.grid);
		// The pop-up's grid has nine cells.
		assertEquals(9, grid.getAdapter().getCount());
		android.view.View cell = grid.getAdapter().getView(4, null, grid);
		assertEquals(chooser.themeNames[4], ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
		// Position 4 shows drawable r5, because the image names count from one while grid
		// positions count from zero.
		assertEquals(R.drawable.r5, shadowOf(((ImageView) cell.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());

		grid.performItemClick(cell, 4, 0);
		Intent store = next(chooser);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Clicking a cell opens the store page for that cell's package.
		assertEquals("market://details?id=" + chooser.packageNames[4], store.getDataString());

		popUp.findViewById(R.id.cancelBtn).performClick();
		assertFalse(popUp.isShowing());
		// Cancel only closes the pop-up; the activity keeps running.
		assertFalse(chooser.isFinishing());

		chooser.onBackPressed();
		popUp = ShadowDialog.getLatestDialog();
		popUp.findViewById(R.id.rateme).performClick();
		// Rate me opens the store page for the app's own package and closes the pop-up.
		assertEquals("market://details?id=com.vm.shivawallpaper", next(chooser).getDataString());
		assertFalse(popUp.isShowing());

		chooser.onBackPressed();
		popUp = ShadowDialog.getLatestDialog();
		popUp.findViewById(R.id.exitBtn).performClick();
		assertFalse(popUp.isShowing());
		// Exit closes the pop-up and also finishes Chooser.
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void storePageFallsBackToWebWhenNothingHandlesMarket() {
		Chooser chooser = Robolectric.buildActivity(Chooser.class).setup().get();
		// With activity checking on, the market: intent finds no handler, because only a browser
		// with an https filter is registered; openPlayStore then has to open the https web URL for
		// the same package.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("org.example.browser", "Browser");
		shadowOf(chooser.getPackageManager()).addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		shadowOf(chooser.getPackageManager()).addIntentFilterForActivity(browser, web);

		chooser.openPlayStore(chooser.packageNames[0]);
		assertEquals("https://play.google.com/store/apps/details?id=" + chooser.packageNames[0],
				next(chooser).getDataString());
	}
}
