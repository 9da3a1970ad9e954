/*
 * Declares a single getter returning the recycler view an implementer holds.
 */
package ui.holder;

import com.lqr.recyclerview.LQRRecyclerView;

public interface ListHolder {
    LQRRecyclerView getRecyclerView();
}
