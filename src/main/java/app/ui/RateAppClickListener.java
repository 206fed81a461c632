/*
 * Click handler that opens the store page for this app's own package, then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.vm.shivawallpaper.Chooser;

public class RateAppClickListener implements View.OnClickListener {
    public final Chooser chooser;
    public final Dialog dialog;

    public RateAppClickListener(Chooser chooser, Dialog dialog) {
        this.chooser = chooser;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // getPackageName gives the installed app's own id, so the page opened is always this
        // app's.
        chooser.openPlayStore(chooser.getPackageName());
        dialog.dismiss();
    }
}
