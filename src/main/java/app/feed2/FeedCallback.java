/*
 * Binds one list item into a row and forwards a pause event.
 */
package app.feed2;

import java.util.List;

public interface FeedCallback<T> {
    void onItemChanged(List<T> items, T item, int position);

    void onPause();
}
