package contract;

import android.widget.EditText;

import app.databinding.ProfileCardBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.lqr.recyclerview.LQRRecyclerView;

/**
 * The chat screen as its presenter (ChatSessionPresenter) sees it.
 */
public interface ChatHost {
    EditText getInputEditText();

    LQRRecyclerView getRecyclerView();

    /** Pull-to-refresh of older history; the presenter ends it when a load is done. */
    BGARefreshLayout getRefreshLayout();

    /** The title bar of the hosting chat activity (title, question countdown); null in other hosts. */
    ProfileCardBinding getChatActivity();

    /** Whether the gift entry of the chat is offered. */
    void setInputEnabled(boolean enabled);

    /** Shows or hides the tip that the question chat has expired. */
    void setTipVisible(boolean visible);
}
