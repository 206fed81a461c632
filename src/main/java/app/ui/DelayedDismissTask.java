/*
 * Waits five seconds, then cancels the activity's loading dialog on the UI thread.
 */
package app.ui;

import android.app.ProgressDialog;

import com.vm.shivawallpaper.MainActivity;

public class DelayedDismissTask implements Runnable {
    public final MainActivity activity;

    public DelayedDismissTask(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            // This blocks the calling thread, so the task must run off the UI thread; if the sleep
            // is interrupted, the trace is printed and the dialog is cancelled early.
            Thread.sleep(5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The field is read when the posted code runs, so a dialog set or cleared during
                // the wait decides what is cancelled; null does nothing.
                ProgressDialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }
}
