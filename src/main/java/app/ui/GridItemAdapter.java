/*
 * Feeds a grid with one cell per label, each showing the label text and the icon at the same
 * index. A view is inflated from grid_item only when none is offered for reuse.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vm.shivawallpaper.R;

public class GridItemAdapter extends BaseAdapter {
    public Context context;
    /**
     * Must be at least as long as labels, since getCount comes from labels and getView indexes
     * both arrays.
     */
    public final int[] icons;
    public final String[] labels;

    public GridItemAdapter(Context context, String[] labels, int[] icons) {
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }

    public int getCount() {
        return labels.length;
    }

    public Object getItem(int position) {
        // Returns null here, and getItemId returns 0 for every position, so click handlers must
        // work from the position itself.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // With no parent passed, the layout attributes on the root of grid_item are not turned
            // into layout params.
            grid = inflater.inflate(R.layout.grid_item, null);
        } else {
            grid = convertView;
        }
        // bind on every call so recycled views show the item for this position
        TextView textView = (TextView) grid.findViewById(R.id.grid_text);
        ImageView imageView = (ImageView) grid.findViewById(R.id.logo);
        textView.setText(labels[position]);
        textView.setPadding(0, 0, 0, 20);
        imageView.setImageResource(icons[position]);
        return grid;
    }
}
