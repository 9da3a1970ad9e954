/*
 * Shows the user's merits total above a paged merits log list. onCreate writes the total from
 * UserSession, sets up the list with a divider and a load-more listener, and asks
 * MeritsLogPresenter for the first page. onLoadMore requests each later page, and
 * onMeritsLogLoaded merges every result into the adapter, enables or disables load-more and
 * toggles the empty view. No session listener is registered, so the merits total is read once, at
 * creation.
 */
package com.vellano.vellano.ui.mine;

import com.vellano.vellano.R;

import app.ui.adapter2.MeritsLogAdapter;
import app.core.UserSession;
import app.databinding.RecyclerListBinding2;
import app.listview.EmptyView;
import app.mine.ContactClickListener;
import app.mine.MeritsLogPresenter;
import app.recycler.ListDividerDecoration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.mine.model.MeritsLogBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.databinding.DataBindingUtil;

public class MeritsLogActivity extends BaseActivity implements StarRecyclerview.OnLoadMoreListener,
        MeritsLogPresenter.MeritsLogCallback {

    public EmptyView emptyViewHelper;
    public MeritsLogPresenter meritsLogPresenter;
    public RecyclerListBinding2 binding;
    public MeritsLogAdapter meritsLogAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RecyclerListBinding2) DataBindingUtil.setContentView(this, R.layout.activity_merits_log);
        showStateView();
        // The merits value goes into the view named emptyView, and only when a user is cached.
        if (UserSession.getInstance().getUser() != null) {
            binding.emptyView.setText(UserSession.getInstance().getUser().getMerits());
        }
        new ContactClickListener(this, binding.headerBinding);
        emptyViewHelper = new EmptyView(binding.getRoot());
        meritsLogAdapter = new MeritsLogAdapter(context);
        binding.recyclerView.setAdapter(meritsLogAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //separator
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL,
                1, getResources().getColor(2131099788)));
        //custom loadmore notifier
        binding.recyclerView.setOnLoadMoreListener(this);
        // The presenter is created after the adapter and emptyViewHelper because its callback uses
        // both.
        meritsLogPresenter = new MeritsLogPresenter(context, this);
        meritsLogPresenter.loadPage();

    }

    @Override
    public void onLoadMore() {
        // loadPage takes no page number; the presenter keeps track of which page comes next.
        meritsLogPresenter.loadPage();
    }


    /**
     * load data
     */
    @Override
    public void onMeritsLogLoaded(MeritsLogBean meritsLogBean) {
        if (meritsLogBean != null) {
            if (meritsLogBean.getContent() != null) {
                // getSize() equal to 1 replaces all rows; any other value appends this page's rows
                // after the existing ones.
                if (meritsLogBean.getSize() == 1) {
                    meritsLogAdapter.replaceItems(meritsLogBean.getContent());
                } else {
                    meritsLogAdapter.appendItems(meritsLogBean.getContent());
                }
                // Load-more stays on only while getNumber() is below getTotalPage(). For example,
                // page 4 of 4 turns it off.
                if (meritsLogBean.getNumber() >= meritsLogBean.getTotalPage()) {
                    binding.recyclerView.setLoadMoreEnabled(false);
                } else {
                    binding.recyclerView.setLoadMoreEnabled(true);
                }
            } else {
                // A missing content list or a null result turns load-more off, so no further pages
                // are requested.
                binding.recyclerView.setLoadMoreEnabled(false);
            }
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }

        // The empty state is decided from the adapter's total rows, so an empty later page leaves
        // earlier rows visible.
        if (meritsLogAdapter.getItemCount() > 0) {
            emptyViewHelper.hide();
        } else {
            emptyViewHelper.showMessage(2131231043, "暂无相关内容");
        }
    }
}
