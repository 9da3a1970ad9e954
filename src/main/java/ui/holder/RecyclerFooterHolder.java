/*
 * Declares getters for a recycler view and a linear layout named as its footer.
 */
package ui.holder;

import android.widget.LinearLayout;

import com.lqr.recyclerview.LQRRecyclerView;

public interface RecyclerFooterHolder {
    LQRRecyclerView getRecyclerView();
    LinearLayout getFooterLayout();
}
