/*
 * Declares one getter for a recycler view and exposes no other views.
 */
package ui.holder;

import com.lqr.recyclerview.LQRRecyclerView;

public interface RecyclerOnlyHolder {
        LQRRecyclerView getRecyclerView();
}
