/*
 * Forwards a tap on an adapter item to the Chooser, opening the store page for the package at the
 * same position.
 */
package app.ui;

import android.view.View;

import com.vm.shivawallpaper.Chooser;

public class ChooserItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final Chooser chooser;

    public ChooserItemClickListener(Chooser chooser) {
        this.chooser = chooser;
    }

    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Adapter positions must line up with packageNames; a position past its end throws.
        chooser.openPlayStore(chooser.packageNames[position]);
    }
}
