package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
	private IntentForResult pick, getContent;

	@Before
	public void tapImagePreference() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("action", 2);
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		((ListView) activity.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
		getContent = shadowOf(activity).getNextStartedActivityForResult();
		pick = shadowOf(activity).getNextStartedActivityForResult();
	}

	private void answer(IntentForResult request, int result, String path) {
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Collections.singletonList("_data"));
		cursor.setResults(new Object[][] {{path}});
		shadowOf(activity.getContentResolver()).setCursor(PICKED, cursor);
		shadowOf(activity).receiveResult(request.intent, result, new Intent().setData(PICKED));
	}

	private String stored() {
		return activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("bgImagePref", null);
	}

	@Test
	public void tapAsksGalleryAndStoresPickedPath() {
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
		assertEquals(123, pick.requestCode);
		assertEquals(Intent.ACTION_GET_CONTENT, getContent.intent.getAction());
		assertEquals(0, getContent.requestCode);

		answer(pick, Activity.RESULT_OK, "/sdcard/DCIM/picked.jpg");
		assertEquals("/sdcard/DCIM/picked.jpg", stored());
	}

	@Test
	public void nullPathCancelAndOtherRequestStoreNothing() {
		answer(pick, Activity.RESULT_OK, null);
		answer(pick, Activity.RESULT_CANCELED, "/sdcard/a.jpg");
		answer(getContent, Activity.RESULT_OK, "/sdcard/b.jpg");
		assertNull(stored());
	}
}
