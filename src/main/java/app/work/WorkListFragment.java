/*
 * Lists works in a paged RecyclerView, either as a plain list or, when the "search" argument is
 * true, as results for a keyword. The presenter reports back through onPageLoaded, onAdded and
 * onDeleted. Page number 1 replaces the list, later pages append to it, and load more stays on
 * only while pages remain. A successful add or delete resets to page 0 and reloads.
 */
package app.work;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.core.UserSession;
import app.databinding.RecyclerMenuBinding;
import app.listview.EmptyView;
import app.recycler.ListDividerDecoration;
import app.work2.WorkListPresenter;
import work.adapter.WorkListAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.work.model.WorkListModel;
import com.vellano.vellano.ui.work.model.WorkModel;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.databinding.DataBindingUtil;

import util.ToastUtils;

public class WorkListFragment extends BaseFragment implements StarRecyclerview.OnLoadMoreListener, WorkListPresenter.WorkListCallback {

    public RecyclerMenuBinding binding;

    public WorkListAdapter adapter;

    public WorkListPresenter presenter;

    public EmptyView emptyView;

    public boolean searchMode;

    public String keyword;

    public boolean hasSearched = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_list, container, false);

        // The adapter, binding and empty view must exist before initPresenter, because it may
        // request the first page, and that page's result is written into them.
        setupRecyclerView();
        initPresenter();

        return binding.getRoot();
    }

    private void initPresenter() {
        presenter = new WorkListPresenter(context, this);
        searchMode = false;
        if (getArguments() != null) {
            // Search mode comes from the "search" boolean argument; with no arguments the fragment
            // lists all works.
            searchMode = getArguments().getBoolean("search");
        }

        // In search mode nothing loads until changeKeyword supplies a keyword.
        if (!searchMode) {
            loadData();
        }
    }

    private void setupRecyclerView() {
        binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.menuRecyclerView.addItemDecoration(new ListDividerDecoration(
                context, 1, 1, getResources().getColor(R.color.divider_gray)));
        binding.menuRecyclerView.setOnCreateContextMenuListener(this);
        binding.menuRecyclerView.setOnLoadMoreListener(this);
        // Load more starts off; onPageLoaded turns it on only when more pages exist.
        binding.menuRecyclerView.setLoadMoreEnabled(false);
        adapter = new WorkListAdapter(context, this);
        binding.menuRecyclerView.setAdapter(adapter);
        emptyView = new EmptyView(binding.getRoot());
    }

    @Override
    public void onPageLoaded(WorkListModel workListModel) {
        if (workListModel != null) {
            // Page number 1 replaces the adapter's content, and any other number appends to it.
            if (workListModel.getNumber() == 1) {
                // In search mode the keyword itself is offered as a custom work when no result matches it
                if (searchMode) {
                    boolean canAppendWorkItem = true;
                    for (WorkModel work : workListModel.getContent()) {
                        // An exact name match means the keyword is already among the results, so
                        // no custom entry is added.
                        if (work.getName().equals(keyword)) {
                            canAppendWorkItem = false;
                            break;
                        }
                    }

                    if (canAppendWorkItem) {
                        WorkModel workAppended = new WorkModel();
                        workAppended.setName(keyword);
                        workAppended.setTemp("我自定义的功课");
                        // The custom entry goes first and carries only the keyword as its name
                        // plus a fixed label.
                        workListModel.getContent().add(0, workAppended);
                    }
                }
                adapter.setWorks(workListModel.getContent());
            } else {
                adapter.addWorks(workListModel.getContent());
            }
            boolean loadMoreEnabled = false;
            // For example, page 2 of 3 keeps load more on, while page 3 of 3 turns it off.
            if (workListModel.getNumber() < workListModel.getTotalPage()) {
                loadMoreEnabled = true;
            }
            binding.menuRecyclerView.setLoadMoreEnabled(loadMoreEnabled);
        } else {
            // A null model stops paging but keeps the items already shown.
            binding.menuRecyclerView.setLoadMoreEnabled(false);
        }

        // Also runs for a null model, so the empty view matches whatever the adapter now holds.
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (adapter.getItemCount() > 0) {
            emptyView.hide();
        } else {
            emptyView.showMessageRes(R.drawable.empty_no_order, R.string.tips_no_work);
        }
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    private void loadData() {
        if (!searchMode) {
            presenter.loadNextPage();
        } else {
            // In search mode an empty keyword requests nothing.
            if (!TextUtils.isEmpty(keyword)) {
                presenter.loadNextPageFiltered(keyword);
            }
        }
    }

    public void search(String keyword) {
        hasSearched = true;
        presenter.addWork(keyword);
        // RESULT_OK tells the activity that started this screen for a result that a work was
        // submitted.
        getActivity().setResult(Activity.RESULT_OK);
    }

    public void changeKeyword(String keyword) {
        // Old results are cleared first, so they do not mix with the first page for the new
        // keyword.
        adapter.clear();
        this.keyword = keyword;
        // Requests page 0 directly, skipping loadData's empty-keyword check.
        presenter.loadPage(0, this.keyword);
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        RecyclerViewWithContextMenu.ContextMenuPosition info = (RecyclerViewWithContextMenu.ContextMenuPosition) menuItem.getMenuInfo();
        WorkModel work = adapter.getWork(info.getPosition());
        // Item id 1 is the delete entry added in onCreateContextMenu.
        if (menuItem.getItemId() == 1) {
            // A work whose number parses above zero cannot be deleted, and the user gets a toast
            // instead.
            if (Long.parseLong(work.getNumber()) > 0) {
                ToastUtils.showToast(R.string.tips_not_deletable);
            } else {
                presenter.deleteWork(work.getId());
            }
        }
        return super.onContextItemSelected(menuItem);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        RecyclerViewWithContextMenu.ContextMenuPosition info = (RecyclerViewWithContextMenu.ContextMenuPosition) menuInfo;
        WorkModel work = adapter.getWork(info.getPosition());
        // Delete is offered only for works of type 2 created by the signed-in user; a null work
        // gets no entry.
        if (work != null && work.getType() == 2
                && work.getCreater().equals(UserSession.getInstance().getUserId())) {
            menu.add(0, 1, 0, "删除");
        }
    }

    @Override
    public void onDeleted(boolean succeeded) {
        if (succeeded) {
            // Only a successful delete reloads from the first page; a failure leaves the list as
            // it is.
            reset();
        }
    }

    @Override
    public void onAdded(boolean succeeded) {
        if (succeeded) {
            // Only a successful add reloads from the first page.
            reset();
        }
    }

    @Override
    public void reset() {
        // The page is reset before loadData, so the next request asks for the first page. In
        // search mode with an empty keyword, nothing reloads.
        presenter.setPage(0);
        loadData();
    }
}
