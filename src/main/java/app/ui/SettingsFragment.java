/*
 * Preference screen that loads its settings from XML into the shared preferences file named data
 * and lets the user pick a background image. Clicking bgImagePref starts an image picker for
 * request 123; onActivityResult turns the returned content URI into a file path and saves it under
 * the same key. The change listener registered in onCreate is removed again in onDestroy, and both
 * onPause and onDestroy clear Chooser's static interstitialAd.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.MediaStore;
import android.util.Log;

import com.vm.shivawallpaper.Chooser;
import com.vm.shivawallpaper.R;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
    @Override
    public void onResume() {
        super.onResume();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // Only a picked image for request 123 is handled; other codes and results are ignored.
            case Activity.RESULT_OK:
                if (requestCode == 123 && data != null) {

                    Uri selectedImage = data.getData();
                    // DATA is the MediaStore file path column, so the preference stores a file
                    // path rather than the content URI.
                    String[] filePath = {MediaStore.Images.Media.DATA};

                    // query may return null, which ends here without saving anything.
                    Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePath, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    String imagePath = null;
                    // moveToFirst is false for an empty result, leaving imagePath null.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePath[0]);
                        imagePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                    // No answer, an empty one or a null path leaves the saved background unchanged.
                    if (imagePath != null) {
                        // The preference's editor writes to the data file chosen in onCreate;
                        // commit saves synchronously before returning.
                        findPreference("bgImagePref").getEditor().putString("bgImagePref", imagePath).commit();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void onDestroy() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();

        Chooser.interstitialAd = null;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before addPreferencesFromResource so the inflated preferences read and write
        // the data file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("data");
        addPreferencesFromResource(R.xml.settings);
        // Registered on the same data file; onDestroy unregisters it, and
        // onSharedPreferenceChanged ignores every change.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        findPreference("bgImagePref").setOnPreferenceClickListener(this);


    }

    public void onPause() {
        super.onPause();

        // Chooser's static ad reference is dropped whenever this screen pauses, and onDestroy
        // drops it again.
        Chooser.interstitialAd = null;
    }

    /**
     * Returning true marks the click as handled; any other key returns false and gets default
     * handling.
     */
    public boolean onPreferenceClick(Preference preference) {
        Intent photoPickerIntent;
        Intent photoPickerIntentAlt = new Intent(Intent.ACTION_GET_CONTENT);
        // The gallery picker uses request 123, which onActivityResult handles. GET_CONTENT is
        // asked only when no app handles the gallery pick, with the same request.
        if (preference.getKey().equals("bgImagePref")) {
            photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            try {
                startActivityForResult(photoPickerIntent, 123);
            } catch (ActivityNotFoundException noGallery) {
                try {
                    startActivityForResult(photoPickerIntentAlt, 123);
                } catch (ActivityNotFoundException e) {
                    // With neither picker available, the click only logs a warning and nothing is
                    // saved.
                    Log.w("com.venus.wallpaper.Settings", e.getMessage());
                }
            }
            return true;
        }
        return false;
    }

    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }


}
