/*
 * Declares getters for a root view, a title text view and a recycler view.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import com.lqr.recyclerview.LQRRecyclerView;

public interface RecyclerItemHolder {
        TextView getTitleView();
        LQRRecyclerView getRecyclerView();
        View getRootView();
}
