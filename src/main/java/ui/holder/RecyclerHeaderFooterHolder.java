/*
 * Declares getters for a recycler view plus two linear layouts, named header and footer.
 */
package ui.holder;

import android.widget.LinearLayout;

import com.lqr.recyclerview.LQRRecyclerView;

public interface RecyclerHeaderFooterHolder {
        LinearLayout getHeaderLayout();
        LQRRecyclerView getRecyclerView();
        LinearLayout getFooterLayout();
}
