/*
 * Click handler that only dismisses its dialog, leaving the Chooser activity open.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.vm.shivawallpaper.Chooser;

public class DialogDismissListener implements View.OnClickListener {
    public final Chooser chooser;
    public final Dialog dialog;

    public DialogDismissListener(Chooser chooser, Dialog dialog) {
        this.chooser = chooser;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
