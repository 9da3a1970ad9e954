/*
 * Forwards a thumbnail tap to ImageAdapter's item listener with the bound position and the path at
 * that position, both read from the adapter when the tap happens.
 */
package app.picker2;

import android.view.View;

public class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is ignored.
        if (adapter.getItemListener() != null) {
            adapter.getItemListener().onItemClick(position, adapter.getPaths().get(position));
        }
    }
}
