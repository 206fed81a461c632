package a.i.a;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment activity that MainActivity extends. Only the member
 * that the app calls is here: f.a() runs the platform Activity's own back handling, which finishes
 * the screen, whatever the subclass does in its onBackPressed.
 */
public class d extends Activity {
    public final BackDispatcher f = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            d.super.onBackPressed();
        }
    }
}
