/*
 * Robolectric tests for the background image preference in the settings screen. Each test opens
 * MainActivity with action 2, taps the first list entry and takes the activity it started for a
 * result. The answer helpers then register a one-column "_data" cursor for the picked URI and
 * deliver a result, so the fragment resolves the path through the content resolver; stored reads
 * what it saved under "bgImagePref" in the "data" preferences. The tests cover the gallery pick,
 * the GET_CONTENT fallback and the answers that must leave nothing stored.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Collections;

import com.vm.shivawallpaper.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
	private static final Uri PICKED = Uri.parse("content://gallery/images/7");
	private MainActivity activity;
	private IntentForResult pick;

	@Before
	public void startSettings() {
		// Action 2 makes MainActivity show the settings fragment, whose list has the image
		// preference at position 0.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("action", 2);
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		pick = tapImagePreference();
	}

	private IntentForResult tapImagePreference() {
		((ListView) activity.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
		// Returns the activity the tap started for a result, or null if the tap started none.
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	private RoboCursor answer(IntentForResult request, int result, Object[][] rows) {
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Collections.singletonList("_data"));
		cursor.setResults(rows);
		// The cursor is registered for PICKED before the result is delivered, because the path is
		// read from it while the result is handled.
		shadowOf(activity.getContentResolver()).setCursor(PICKED, cursor);
		// The result intent carries only the URI; the path reaches the fragment through the
		// cursor's _data column.
		shadowOf(activity).receiveResult(request.intent, result, new Intent().setData(PICKED));
		return cursor;
	}

	private void answer(IntentForResult request, int result, String path) {
		// A single row holding a single value, the path.
		answer(request, result, new Object[][] {{path}});
	}

	private String stored() {
		return activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("bgImagePref", null);
	}

	@Test
	public void tapAsksGalleryAndStoresPickedPath() {
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
		assertEquals(123, pick.requestCode);
		// The tap started exactly one activity for result, so the queue is empty once it has been
		// taken.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		answer(pick, Activity.RESULT_OK, "/sdcard/DCIM/picked.jpg");
		assertEquals("/sdcard/DCIM/picked.jpg", stored());
	}

	@Test
	public void withoutGalleryTapAsksGetContentAndStoresItsPick() {
		// With activity checking on, an intent resolves only when a matching activity is
		// registered; only GET_CONTENT gets a handler here, so the gallery pick no longer resolves
		// and the tap has to use GET_CONTENT.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo documents = new ResolveInfo();
		documents.activityInfo = new ActivityInfo();
		documents.activityInfo.packageName = "documents";
		documents.activityInfo.name = "documents.Picker";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT), documents);

		IntentForResult getContent = tapImagePreference();
		assertEquals(Intent.ACTION_GET_CONTENT, getContent.intent.getAction());
		assertEquals(123, getContent.requestCode);
		answer(getContent, Activity.RESULT_OK, "/sdcard/Download/got.jpg");
		assertEquals("/sdcard/Download/got.jpg", stored());
	}

	@Test
	public void noOrEmptyAnswerNullPathCancelAndOtherRequestStoreNothing() {
		// No cursor has been registered for PICKED yet in this test, so this answer yields no
		// path.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
		// With zero rows there is no path, yet the fragment still closes the cursor.
		assertTrue(answer(pick, Activity.RESULT_OK, new Object[0][]).isClosed());
		answer(pick, Activity.RESULT_OK, (String) null);
		answer(pick, Activity.RESULT_CANCELED, "/sdcard/a.jpg");
		// Request code 0 is not the 123 used for the pick, so this OK result is ignored.
		activity.getFragmentManager().findFragmentById(android.R.id.content)
				.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(PICKED));
		assertNull(stored());
	}
}
