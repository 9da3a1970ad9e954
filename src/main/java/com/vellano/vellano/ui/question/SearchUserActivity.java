/*
 * Runs a user search screen on the same flow as the question search: doSearch sends a trimmed
 * keyword to SearchPresenter.searchUsers, and onSearchResult puts the returned users into a
 * FansAdapter and toggles the empty-state view. The invite flag and the questionId extra come from
 * the launching Intent and are handed to the adapter when it is built. For that reason inviteMode
 * must be read before initList runs. Pull-to-refresh goes to SearchUserRefreshHandler, and
 * triggerSearch lets other classes start a search.
 */
package com.vellano.vellano.ui.question;

import user.presenter.SearchPresenter;

import util.ViewUtils;

import app.listview.EmptyView;

import app.net.StringUtils;
import app.net.DensityUtils;

import app.recycler.ListDividerDecoration;

import app.databinding.SearchRecyclerBinding;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import app.question.SearchUserRefreshHandler;

import app.feed.FansAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.user.model.FansUserBean;

import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * User search screen. It can run in invite mode for a question, and results arrive through
 * onSearchResult.
 */
public class SearchUserActivity extends BaseActivity implements SearchPresenter.SearchCallback {
    public SearchPresenter presenter;
    public SearchRecyclerBinding binding;
    public FansAdapter adapter;
    public EmptyView stateView;
    public boolean inviteMode;

    public static final String INVITE_EXTRA = "invite";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchPresenter(this, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user);
        // Defaults to false when the Intent carries no such extra.
        inviteMode = getIntent().getBooleanExtra(INVITE_EXTRA, false);
        initList();

        // Search on any IME action key or a hardware Enter press
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                doSearch();
                // True consumes the event, while the ACTION_UP half of Enter and all other actions
                // return false.
                return true;
            }

            return false;
        });
    }

    @Override
    public boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * Matches the View-parameter signature of a layout onClick handler; it only finishes the
     * activity.
     */
    public void onSeachCancel(View v) {
        finish();
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Draws the same 1dp divider as the question search, truncated to whole pixels.
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context,
                LinearLayout.VERTICAL, (int) DensityUtils.dip2px(context, 1.0F), getResources().getColor(R.color.ump_split_line_color)));
        binding.recyclerView.setLoadMoreEnabled(false);
        // The adapter is built once with the invite flag and the questionId from the Intent.
        // getStringExtra gives null when no questionId was passed. Because the boolean is passed
        // by value, later changes to inviteMode do not reach this adapter.
        adapter = new FansAdapter(context, inviteMode, getIntent().getStringExtra("questionId"));
        binding.recyclerView.setAdapter(adapter);
        stateView = new EmptyView(binding.getRoot());
        initRefresh();
    }

    private void initRefresh() {
        binding.refreshLayout.setPullToRefresh(true);
        binding.refreshLayout.setPtrHandler(new SearchUserRefreshHandler(this));
    }

    // Accessor for helper classes outside this activity
    public static void triggerSearch(SearchUserActivity activity) {
        activity.doSearch();
    }

    /**
     * Reads the adapter count after replaceFans: zero users shows the empty icon and hint, and
     * otherwise the empty view is hidden.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            stateView.hide();
        } else {
            stateView.showMessageRes(R.drawable.icon_no_text_indicate, R.string.ump_message_empty_hint_search_return);
        }
    }

    private void doSearch() {
        // Input that trims to nothing, such as two spaces, sends no request.
        String keyword = binding.searchEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            // Unlike the question search, the keyword goes only to the presenter and not to the
            // adapter.
            presenter.searchUsers(keyword);
            ViewUtils.hideKeyboard(this);
        }
    }

    @Override
    public void onSearchResult(List<FansUserBean> items) {
        // Stopped first, so the refresh indicator clears even when items is null.
        binding.refreshLayout.refreshComplete();
        // Null keeps the previous users, while an empty list clears them and shows the empty
        // state.
        if (items != null) {
            adapter.replaceFans(items);
            binding.recyclerView.setLoadMoreEnabled(false);
        }
        updateEmptyState();
    }
}
