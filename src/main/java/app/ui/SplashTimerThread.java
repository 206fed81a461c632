/*
 * Shows the splash for a fixed 3000 ms on a background thread, then posts to the UI thread to
 * start Chooser and finish the splash activity; an interrupted or failed sleep is only printed, so
 * the hand-off still happens.
 */
package app.ui;

import android.content.Intent;

import com.vm.shivawallpaper.Chooser;
import com.vm.shivawallpaper.Privacy;

public class SplashTimerThread extends Thread {
    public final Privacy activity;

    public SplashTimerThread(Privacy activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            // The splash shows while this thread waits, off the UI thread.
            Thread.sleep(3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // startActivity and finish act on the activity, so they are posted to the UI thread rather
        // than run on this worker thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.startActivity(new Intent(activity, Chooser.class));
                activity.finish();
            }
        });
    }
}
