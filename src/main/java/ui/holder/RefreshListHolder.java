/*
 * Declares getters for a BGARefreshLayout refresh container, a recycler list, a search field and a
 * text view named for the empty state.
 */
package ui.holder;

import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.lqr.recyclerview.LQRRecyclerView;

public interface RefreshListHolder {
        BGARefreshLayout getRefreshLayout();
        LQRRecyclerView getRecyclerView();
        EditText getSearchEdit();
        TextView getEmptyText();
}
