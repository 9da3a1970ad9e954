/*
 * Shows a user's media timeline in a pull-to-refresh RecyclerView backed by TimelinePresenter. The
 * arguments choose the mode. With "type" true it shows the signed-in user's follow feed, or a
 * login prompt when no one is logged in. Otherwise it shows the timeline for "user_id".
 * Pull-to-refresh, reset() and load-more all go through loadMedia. Both presenter callbacks go to
 * bindMediaList, which fills the adapter, turns load-more on or off and updates the empty state.
 */
package app.tallaria;

import app.dynamic.TimelinePresenter;

import app.content.AppBarOffsetFragment;

import app.recycler.ListDividerDecoration;

import app.databinding.RefreshListBinding;

import app.picker2.DynamicListAdapter;

import app.listview.EmptyView;

import app.core.UserSession;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfoList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.databinding.DataBindingUtil;

public class UserMediaFragment extends AppBarOffsetFragment implements StarRecyclerview.OnLoadMoreListener, TimelinePresenter.TimelineCallback {
    public RefreshListBinding binding;
    public DynamicListAdapter adapter;
    public TimelinePresenter presenter;

    public EmptyView stateView;

    public String userId;

    /**
     * Stays false when the fragment has no arguments, which selects the timeline of userId.
     */
    public boolean isSelf = false;

    /**
     * Used by MediaRefreshHandler to reset the page index before calling reloadMedia.
     */
    public static TimelinePresenter getPresenter(UserMediaFragment fragment) {
        return fragment.presenter;
    }

    public static void reloadMedia(UserMediaFragment fragment) {
        fragment.loadMedia();
    }

    /**
     * The follow feed requires a login. Without one, no request is made and updateEmptyState shows
     * the login prompt instead.
     */
    private void loadMedia() {
        if (isSelf) {
            if (!UserSession.getInstance().isLoggedIn()) {
                updateEmptyState();
            } else {
                presenter.loadNextFollowPage();
            }
        } else {
            presenter.loadUserTimeline(userId);
        }
    }

    private void updateEmptyState() {
        // In the logged-out self mode, the refresh layout is hidden and the state view offers an
        // action that opens the login screen through LoginRedirectClickListener.
        if (isSelf && !UserSession.getInstance().isLoggedIn()) {
            stateView.showMessageWithAction(2131231044, getString(R.string.media_unlogin), "去登录", new LoginRedirectClickListener(this));
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            // In every other case, the list is shown and the no_data_tap_to_load message appears
            // only while the adapter holds no items.
            if (adapter.getItemCount() > 0) {
                stateView.hide();
            } else {
                stateView.showMessageRes(2131231043, R.string.no_data_tap_to_load);
            }
        }
    }

    private void setupRefresh() {
        binding.refreshLayout.setPinContent(true);
        binding.refreshLayout.setPtrHandler(new MediaRefreshHandler(this));
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context,
                1, 1, getResources().getColor(R.color.decoration_line)));
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new DynamicListAdapter(context);
        adapter.setAutoPlay(false);
        binding.recyclerView.setAdapter(adapter);

        // Created after the adapter, because updateEmptyState reads both.
        stateView = new EmptyView(binding.getRoot());

        setupRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_artist_dynamic_list,
                container, false);
        setupList();
        // Runs after setupList, because loadMedia may reach updateEmptyState, which needs
        // stateView, adapter and the binding already in place.
        initData();
        return binding.getRoot();
    }

    private void initData() {
        if (getArguments() != null) {
            // A missing "user_id" leaves userId null, and that value is passed to
            // loadUserTimeline.
            isSelf = getArguments().getBoolean("type", false);
            userId = getArguments().getString("user_id");
        }
        // The presenter has to exist before loadMedia, which calls it except in the logged-out
        // self case.
        presenter = new TimelinePresenter(context, this);

        loadMedia();
    }

    @Override
    public void reset() {
        // Paging restarts at index 0 before the reload; in the logged-out self case only the empty
        // state changes.
        presenter.setPageIndex(0);
        loadMedia();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both checks cover a pause that arrives before onCreateView has created the binding and
        // the adapter.
        if (binding != null && adapter != null) {
            adapter.release();
        }
    }

    @Override
    public void onTimelineLoaded(UserMediaInfoList data) {
        bindMediaList(data);
    }

    private void bindMediaList(UserMediaInfoList data) {
        // The refresh indicator is stopped on every response, including a null one.
        binding.refreshLayout.refreshComplete();
        boolean hasMore = false;
        if (data != null) {
            // Page number 1 replaces the list and any later page is appended. Example: page 2 of
            // totalPage 3 keeps load-more on, while page 3 of 3 turns it off.
            if (data.getNumber() == 1) {
                adapter.setMediaList(data.getContent());
            } else {
                adapter.appendMediaList(data.getContent());
            }
            hasMore = data.getNumber() < data.getTotalPage();
            binding.recyclerView.setLoadMoreEnabled(hasMore);
        } else {
            // A null response turns load-more off but leaves the current items in place.
            binding.recyclerView.setLoadMoreEnabled(hasMore);
        }
        updateEmptyState();
    }

    @Override
    public void onFollowTimelineLoaded(UserMediaInfoList data) {
        bindMediaList(data);
    }

    @Override
    public void onLoadMore() {
    	// Load-more reuses loadMedia; which page comes next is left to the presenter.
    	loadMedia();
    }
}
