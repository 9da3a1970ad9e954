/*
 * Shows the ways to earn reputation in a pull-to-refresh list. onCreate binds the layout, sets up
 * the recycler view, adapter and refresh handler, then creates the presenter. Each onResume asks
 * the presenter to load, and the presenter answers through onEventTypesLoaded, which stops the
 * refresh spinner and gives any non-null result to the adapter.
 */
package com.vellano.vellano.ui.reputation;

import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;

import app.databinding.PullListBinding;

import app.recycler.ListDividerDecoration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.reputation.model.ReputationWayModel;

import java.util.List;

import refresh.ReputationRefreshHandler;

import listadapter.ReputationWayAdapter;

import reputation.ReputationWayPresenter;

public class ReputationGetActivity extends BaseActivity implements ReputationWayPresenter.WayListCallback {
    public ReputationWayPresenter presenter;
    public ReputationWayAdapter adapter;
    public PullListBinding binding;

    // Lets the refresh handler trigger a reload.
    public static void reload(ReputationGetActivity activity) {
        activity.loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reputation_get);
        showStateView();
        initRecyclerView();
        // The presenter is created last in onCreate, but always before onResume, so loadData never
        // runs with a null presenter.
        initPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        presenter.load();
    }

    private void initPresenter() {
        presenter = new ReputationWayPresenter(context, this);
    }

    private void initRefresh() {
        binding.pullLayout.disableWhenHorizontalMove(true);
        binding.pullLayout.setPtrHandler(new ReputationRefreshHandler(this));
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, 1, getResources().getColor(2131099788)));
        adapter = new ReputationWayAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        initRefresh();
        updateEmptyView();
    }

    private void updateEmptyView() {

    }

    @Override
    public void onEventTypesLoaded(List<ReputationWayModel> bean) {
        // The spinner is stopped before the null check, so a failed load still ends the pull; a
        // null result leaves the rows already shown in place.
        binding.pullLayout.refreshComplete();
        if (bean != null) {
            adapter.setData(bean);
        }
        updateEmptyView();
    }

}
