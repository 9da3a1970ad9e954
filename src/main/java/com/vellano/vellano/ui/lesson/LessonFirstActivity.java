/*
 * Shows the lesson catalog as a pull-to-refresh list. onCreate binds the layout, shows the state
 * view and sets up the list, then creates the presenter and requests the catalog. The presenter
 * answers through onCatalogLoaded, which ends the refresh and fills the adapter. The views must be
 * set up before loading starts, because that callback uses both the adapter and the binding.
 */
package com.vellano.vellano.ui.lesson;

import com.vellano.vellano.R;

import app.recycler.ListDividerDecoration;

import app.databinding.StarListBinding2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.lesson.model.LessonCatalogBean;

import android.databinding.DataBindingUtil;

import java.util.List;

import lesson.CatalogAdapter;

import lesson2.LessonCatalogPresenter;

import lessonlisteners.RefreshHandler;

/**
 * describe：课程目录
 */
public class LessonFirstActivity extends BaseActivity implements LessonCatalogPresenter.CatalogListener {

    public StarListBinding2 binding;
    public LessonCatalogPresenter presenter;
    public CatalogAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view below is reached through this binding, so it must be assigned before
        // initViews runs.
        binding = (StarListBinding2) DataBindingUtil.setContentView(this, R.layout.activity_lesson_first);
        showStateView();
        initViews();
        // Runs last because the presenter's callback writes into the adapter created in initViews.
        loadCatalog();
    }

    private void loadCatalog() {
        presenter = new LessonCatalogPresenter(context, this);
        // Requests the catalog with the argument "0". The list arrives later through
        // onCatalogLoaded.
        presenter.loadCatalog("0");
    }

    private void initViews(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL,
                1, getResources().getColor(2131099788)));
        // Load-more is turned off here and again after every load, so the list only refreshes by
        // pulling.
        binding.recyclerView.setLoadMoreEnabled(false);
        adapter = new CatalogAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        initRefresh();
    }

    private void initRefresh() {
        binding.pullLayout.setPullToRefresh(true);
        binding.pullLayout.setPtrHandler(new RefreshHandler(this));
    }

    @Override
    public void onCatalogLoaded(List<LessonCatalogBean> catalogBeans) {
        // Ends the refresh first, so the pull indicator stops even when the result is null.
        binding.pullLayout.refreshComplete();
        // A null result leaves the previously shown items in place.
        if (catalogBeans != null) {
            adapter.setItems(catalogBeans);
        }
        binding.recyclerView.setLoadMoreEnabled(false);
    }
}
