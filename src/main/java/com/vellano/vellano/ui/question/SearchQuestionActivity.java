/*
 * Runs a question search screen: a typed keyword goes through doSearch to SearchQuestionPresenter,
 * which answers through onSearchResult, and the returned list then drives the adapter and the
 * empty-state view. onCreate must create the presenter and the binding before initList, because
 * the list setup, the EmptyView and the refresh handler all reach the views through binding.
 * Pull-to-refresh is handed to SearchQuestionRefreshHandler, which receives this activity. Because
 * doSearch is private, the public static triggerSearch is the only way for other classes to start
 * a search.
 */
package com.vellano.vellano.ui.question;

import util.ViewUtils;

import app.listview.EmptyView;

import app.net.StringUtils;
import app.net.DensityUtils;

import app.recycler.ListDividerDecoration;

import app.databinding.FragmentListBinding;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import app.question.SearchQuestionRefreshHandler;

import app.feed.QuestionSearchAdapter;

import app.timeline.SearchQuestionPresenter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.question.model.QuestionModel;

import java.util.List;

import android.databinding.DataBindingUtil;

public class SearchQuestionActivity extends BaseActivity
        implements SearchQuestionPresenter.SearchQuestionCallback {

    public SearchQuestionPresenter presenter;
    public FragmentListBinding binding;
    public QuestionSearchAdapter adapter;
    public EmptyView stateView;
    public boolean inviteMode;

    public static final String INVITE_EXTRA = "invite";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchQuestionPresenter(this, this);
        // setContentView installs the layout and returns its binding; every later view access goes
        // through this field, so it has to be set before initList runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_question);
        inviteMode = getIntent().getBooleanExtra(INVITE_EXTRA, false);
        initList();

        // Search on any IME action key or a hardware Enter press
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                doSearch();
                // Returning true consumes the event, and any other action or key falls through to
                // false for the system to handle. Only the ACTION_DOWN half of a hardware Enter
                // press matches, so one press runs doSearch once and not twice.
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
     * Takes a View so it fits the signature a layout onClick handler needs; all it does is close
     * the screen.
     */
    public void onSeachCancel(View v) {
        finish();
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is 1dp converted to pixels and truncated by the int cast, so 1.5 px on a
        // 1.5x screen becomes 1 px.
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context,
                LinearLayout.VERTICAL, (int) DensityUtils.dip2px(context, 1.0F), getResources().getColor(R.color.ump_split_line_color)));
        // Load-more stays off here and is switched off again in onSearchResult after every result.
        binding.recyclerView.setLoadMoreEnabled(false);
        adapter = new QuestionSearchAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        stateView = new EmptyView(binding.getRoot());
        initRefresh();
    }

    private void initRefresh() {
        binding.pullLayout.setPullToRefresh(true);
        binding.pullLayout.setPtrHandler(new SearchQuestionRefreshHandler(this));
    }

    // Accessor for helper classes outside this activity
    public static void triggerSearch(SearchQuestionActivity activity) {
        activity.doSearch();
    }

    /**
     * Decides from the adapter's count after results are applied: any item hides the empty view,
     * and zero items shows the no-results icon and hint.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() > 0) {
            stateView.hide();
        } else {
            stateView.showMessageRes(R.drawable.icon_no_text_indicate, R.string.ump_message_empty_hint_search_return);
        }
    }

    private void doSearch() {
        // The text is trimmed first, so input of only spaces counts as empty, starts nothing and
        // leaves the keyboard open.
        String keyword = binding.editText.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            // The adapter gets the keyword before the request goes out, so it already holds it
            // when the results arrive.
            adapter.setKeyword(keyword);
            presenter.search(keyword);
            ViewUtils.hideKeyboard(this);
        }
    }

    @Override
    public void onSearchResult(List<QuestionModel> items) {
        // The refresh indicator is stopped before anything else, so it ends even when items is
        // null.
        binding.pullLayout.refreshComplete();
        // A null list leaves the old items in place, while an empty list replaces them and so
        // brings up the empty state.
        if (items != null) {
            adapter.setItems(items);
            binding.recyclerView.setLoadMoreEnabled(false);
        }

        updateEmptyState();
    }
}
