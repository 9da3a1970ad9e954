/*
 * Shows the logged-in user's works with summary stats in a pull-to-refresh list, where each row
 * can be deleted from a context menu. MyWorkPresenter loads the data only when LoginGuard reports
 * a login. onMyWorksLoaded fills the adapter. The adapter reports sent talks to onTalkSent, which
 * schedules a refresh task 200 ms later. A RESULT_OK from REQUEST_REFRESH triggers the layout's
 * auto refresh.
 */
package com.vellano.vellano.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import app.core.LoginGuard;
import app.databinding.ContextMenuListBinding2;
import app.listview.EmptyView;
import app.recycler.ListDividerDecoration;
import app.work.WorkHomeRefreshHandler;
import app.work.WorkHomeRefreshTask;
import app.work2.MyWorkPresenter;
import app.work2.TalkCountDialog;
import work.adapter.WorkAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.work.model.MyWorkModel;
import com.vellano.vellano.ui.work.model.WorkModel;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

import android.databinding.DataBindingUtil;

import android.support.annotation.Nullable;

public class WorkHomeActivity extends BaseActivity implements
        MyWorkPresenter.MyWorkCallback, TalkCountDialog.TalkSentListener {

    /**
     * An OK result for this request code makes the list refresh itself.
     */
    public static final int REQUEST_REFRESH = 1001;

    public ContextMenuListBinding2 binding;

    public WorkAdapter adapter;

    public MyWorkPresenter presenter;

    public EmptyView pageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_home);
        showStateView();
        initList();
        // initList runs first so the adapter exists before the presenter's first callback.
        initPresenter();
    }

    /**
     * Static entry point so helpers that hold only the activity can trigger the private
     * login-gated load.
     */
    public static void reload(WorkHomeActivity activity) {//重新加载处理
        activity.loadIfLoggedIn();
    }

    private void loadIfLoggedIn() {
        // Without a login nothing is requested, so the list and refresh state stay as they are.
        if (LoginGuard.checkLogin()) {
            presenter.loadMyWorks();
        }
    }

    private void initPresenter() {
        presenter = new MyWorkPresenter(context, this);

        loadIfLoggedIn();
    }

    private void setupRefresh() {
        binding.refreshLayout.setPullToRefresh(true);
        binding.refreshLayout.setPtrHandler(new WorkHomeRefreshHandler(this));
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Unlike the text-entry list, the divider height 1 is passed without a dp conversion.
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.home_sub_items_bg)));
        binding.recyclerView.setOnCreateContextMenuListener(this);
        binding.recyclerView.setLoadMoreEnabled(false);

        adapter = new WorkAdapter(this);
        // Talk events from rows come back through onTalkSent.
        adapter.setTalkCallback(this);
        binding.recyclerView.setAdapter(adapter);

        setupRefresh();

        pageHelper = new EmptyView(binding.getRoot());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_REFRESH) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onMyWorksLoaded(MyWorkModel data) {
        // The spinner is stopped before the null check, so it ends even when no data arrives.
        binding.refreshLayout.refreshComplete();

        if (data != null) {
            // Stats and works are set separately, then one notifyDataSetChanged redraws both.
            adapter.setWorkStats(data.getWorkSts());
            adapter.setWorks(data.getWorkList());
            adapter.notifyDataSetChanged();
        }

        binding.recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void onMyWorkDeleted(boolean success) {
    }

    @Override
    public void onTalkSent(long workId) {
        // Posting on the RecyclerView delays the refresh by 200 ms on the UI thread.
        binding.recyclerView.postDelayed(new WorkHomeRefreshTask(this), 200L);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        RecyclerViewWithContextMenu.ContextMenuPosition position = (RecyclerViewWithContextMenu.ContextMenuPosition)menuInfo;
        WorkModel work = adapter.getWork(position.getPosition());

        if (work != null) {
            menu.add(0, 1, 0, "删除");
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        RecyclerViewWithContextMenu.ContextMenuPosition position = (RecyclerViewWithContextMenu.ContextMenuPosition)item.getMenuInfo();
        // The work is looked up before removeWork, so its id belongs to the row being deleted.
        WorkModel teaching = adapter.getWork(position.getPosition());

        if (item.getItemId() == 1) {
            // The row disappears locally before the server delete is requested, and
            // onMyWorkDeleted takes no further action.
            adapter.removeWork(position.getPosition());
            presenter.deleteMyWork(teaching.getId());
        }

        return super.onContextItemSelected(item);
    }
}
