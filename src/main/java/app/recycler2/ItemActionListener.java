/*
 * Callback contract for item taps and long presses, each receiving the parent, tapped view, item
 * and position.
 */
package app.recycler2;

import android.view.View;
import android.view.ViewGroup;

public interface ItemActionListener<T> {
    void onItemClick(ViewGroup parent, View view, T item, int position);
    boolean onItemLongClick(ViewGroup parent, View view, T item, int position);
}
