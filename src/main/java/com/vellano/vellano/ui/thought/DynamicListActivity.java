/*
 * Lists the timeline posts of one topic in a paged recycler view with pull-to-refresh. onCreate
 * reads "topic_name" as the title and "topic_id" as the topic filter, builds the list, then
 * creates TimelinePresenter and asks for the next page. Reaching the end of the list calls
 * onLoadMore for another page, and the refresh handler reaches the presenter through getPresenter.
 * Every page arrives in onTimelineLoaded, which replaces the rows for page 1, appends later pages,
 * and keeps load-more on only while pages remain.
 */
package com.vellano.vellano.ui.thought;

import com.vellano.vellano.R;

import app.dynamic.TimelinePresenter;

import app.listview.EmptyView;

import app.recycler.ListDividerDecoration;

import app.databinding.RefreshListBinding2;

import android.databinding.DataBindingUtil;

import app.tallaria.DynamicListRefreshHandler;

import app.picker2.DynamicListAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.home.model.UserMediaInfoList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class DynamicListActivity extends BaseActivity implements StarRecyclerview.OnLoadMoreListener, TimelinePresenter.TimelineCallback {
    public RefreshListBinding2 binding;

    public TimelinePresenter listPresenter;
    public DynamicListAdapter mediaAdapter;
    public EmptyView emptyViewHelper;
    public String pageTitle;
    public String listType;

    // Lets the refresh handler reach the presenter.
    public static TimelinePresenter getPresenter(DynamicListActivity activity) {
        return activity.listPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_artist_dynamic_list);
        pageTitle = getIntent().getStringExtra("topic_name");
        // listType holds the topic id and is handed to the presenter as its filter.
        listType = getIntent().getStringExtra("topic_id");

        showStateView();
        initRecyclerView();
        // Loading starts after initRecyclerView, so the adapter and empty view exist before the
        // first result arrives.
        loadList();
    }

    private void loadList() {
        listPresenter = new TimelinePresenter(context, this);
        // Set before the first loadNextPage, so the very first page is already filtered by topic.
        listPresenter.topicId = listType;
        listPresenter.loadNextPage();
    }

    private void initRefresh() {
        binding.refreshLayout.disableWhenHorizontalMove(true);
        binding.refreshLayout.setPtrHandler(new DynamicListRefreshHandler(this));
    }

    private void initRecyclerView() {
        binding.setTitle(pageTitle);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, 1, getResources().getColor(2131099788)));
        binding.recyclerView.setOnLoadMoreListener(this);
        mediaAdapter = new DynamicListAdapter(context);
        // Media in this list does not start playing on its own.
        mediaAdapter.setAutoPlay(false);
        binding.recyclerView.setAdapter(mediaAdapter);
        emptyViewHelper = new EmptyView(binding.getRoot());
        initRefresh();
    }

    @Override
    public void onLoadMore() {
        listPresenter.loadNextPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null && mediaAdapter != null) {
            // Media held by the adapter is released whenever the screen pauses.
            mediaAdapter.release();
        }
    }

    @Override
    public void onTimelineLoaded(UserMediaInfoList data) {
        // The spinner is stopped before the null check, so a failed load still ends the pull.
        binding.refreshLayout.refreshComplete();
        if (data != null) {
            // For example, page 2 of 3 is appended with load-more left on, page 3 of 3 turns it
            // off, and a null result also turns it off.
            if (data.getNumber() == 1) {
                mediaAdapter.setMediaList(data.getContent());
            } else {
                mediaAdapter.appendMediaList(data.getContent());
            }
            binding.recyclerView.setLoadMoreEnabled(data.getNumber() < data.getTotalPage());
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }

        // Checked after every result, so an empty first page or a failed first load shows the
        // empty message.
        if (mediaAdapter.getItemCount() > 0) {
            emptyViewHelper.hide();
        } else {
            emptyViewHelper.showMessageRes(2131231043, 2131755344);
        }
    }

    @Override
    public void onFollowTimelineLoaded(UserMediaInfoList data) {

    }
}
