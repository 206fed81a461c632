/*
 * Click handler that closes its dialog and then finishes the Chooser activity.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.vm.shivawallpaper.Chooser;

public class DismissAndFinishListener implements View.OnClickListener {
    public final Chooser chooser;
    public final Dialog dialog;

    public DismissAndFinishListener(Chooser chooser, Dialog dialog) {
        this.chooser = chooser;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // Dismissing first keeps a still-showing dialog from outliving the finishing activity's
        // window.
        chooser.finish();
    }
}
