/*
 * Lists the user's text entries in a pull-to-refresh RecyclerView. Long-pressing an entry opens a
 * context menu to use, edit or delete it. ParinamaPresenter loads the list into onList. Edits go
 * to EditParinamaTextActivity, and a RESULT_OK from it reloads the list. Deletes are removed from
 * the adapter at once. On Back, the adapter's selected entry becomes the default if it is not
 * already, and it is returned under EXTRA_PARINAMA with RESULT_OK.
 */
package com.vellano.vellano.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.databinding.PullRecyclerBinding6;
import app.listview.EmptyView;
import app.net.DensityUtils;
import app.recycler.ListDividerDecoration;
import app.work.ListRefreshHandler;
import app.work2.ParinamaPresenter;
import work.adapter.ParinamaAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.work.model.ParinamaModel;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

import android.databinding.DataBindingUtil;

import android.support.annotation.Nullable;

import java.util.List;

public class ParinamaListActivity extends BaseActivity implements View.OnClickListener, ParinamaPresenter.ListCallback {

    /**
     * The request code for the edit screen; an OK result reloads the list.
     */
    public static final int REQUEST_EDIT = 1001;

    /**
     * The result key that ParinamaCompleteActivity reads in onActivityResult.
     */
    public static final String EXTRA_PARINAMA = "parinama";

    public PullRecyclerBinding6 binding;

    public ParinamaAdapter adapter;

    public ParinamaPresenter presenter;

    public EmptyView pageHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parinama_list);
        showStateView();
        // The list and adapter must exist before loadData, because onList writes into the adapter.
        initList();
        loadData();
    }

    private void loadData() {
        presenter = new ParinamaPresenter(context, this);
        presenter.loadList();
    }

    private void setupRefresh() {
        binding.refreshLayout.setPullToRefresh(true);
        binding.refreshLayout.setPtrHandler(new ListRefreshHandler(this));
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is 3dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, (int) DensityUtils.dpToPx(context, 3.0F), getResources().getColor(R.color.home_sub_items_bg)));
        // Registering the activity as the context-menu listener is what routes long-presses to
        // onCreateContextMenu.
        binding.recyclerView.setOnCreateContextMenuListener(this);
        adapter = new ParinamaAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadMoreEnabled(false);
        pageHelper = new EmptyView(binding.getRoot());
        setupRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_EDIT) {
            presenter.loadList();
        }
    }

    @Override
    public void onList(List<ParinamaModel> parinamaModels) {
        // The presenter can answer after the activity is gone; touching the binding then is
        // skipped.
        if (isDestroyed()) {
            return;
        }
        binding.refreshLayout.refreshComplete();
        // A null list stops the refresh spinner but keeps the items already shown.
        if (parinamaModels != null) {
            adapter.setItems(parinamaModels);
        }
    }

    @Override
    public void onBackPressed() {
        ParinamaModel parinama = adapter.getSelectedItem();
        // An entry whose isDefault is already 1 is not sent to the server again.
        if (parinama != null && parinama.getIsDefault() != 1) {
            presenter.setDefault(parinama.getId());
        }
        Intent intent = new Intent();
        // The selection is returned even when it is null, and the result is always RESULT_OK; the
        // caller then shows its no-text tip.
        intent.putExtra(EXTRA_PARINAMA, parinama);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The cast relies on the RecyclerView being a RecyclerViewWithContextMenu that supplies
        // this menu info.
        RecyclerViewWithContextMenu.ContextMenuPosition position = (RecyclerViewWithContextMenu.ContextMenuPosition)menuInfo;
        ParinamaModel parinama = adapter.getItem(position.getPosition());
        if (parinama != null) {
            addMenuItems(menu, parinama);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        RecyclerViewWithContextMenu.ContextMenuPosition position = (RecyclerViewWithContextMenu.ContextMenuPosition)item.getMenuInfo();
        ParinamaModel parinama = adapter.getItem(position.getPosition());
        // The menu ids 1, 2 and 3 match the ids addMenuItems assigns to use, edit and delete.
        switch (item.getItemId()) {
            case 1:
                adapter.selectItem(position.getPosition() - 1);
                break;
            case 2:
                Intent editIntent = new Intent(context, EditParinamaTextActivity.class);
                // These extra keys are the ones EditParinamaTextActivity reads to enter edit mode
                // and prefill the text.
                editIntent.putExtra("palindrId", parinama.getId());
                editIntent.putExtra("content", parinama.getContent());
                startActivityForResult(editIntent, REQUEST_EDIT);
                break;
            case 3:
                // The row is removed locally straight away, without waiting for the presenter's
                // onDeleted.
                presenter.deleteParinama(parinama.getId());
                adapter.removeItem(position.getPosition());
                break;
        }
        return super.onContextItemSelected(item);
    }

    public void addMenuItems(Menu menu, ParinamaModel parinama) {
        int[] items;
        // Entries of type 2 get use, edit and delete; every other type gets only use.
        if (parinama.getType() == 2) {
            items = new int[]{1, 2, 3};
        } else {
            items = new int[]{1};
        }
        for (int i = 0;i < items.length;i++) {
            switch (items[i]) {
                case 1:
                    menu.add(0, items[i], 0, "使用");
                    break;
                case 2:
                    menu.add(0, items[i], 0, "编辑");
                    break;
                case 3:
                    menu.add(0, items[i], 0, "删除");
                    break;
            }
        }
    }

    @Override
    public void onDeleted(boolean success) {

    }
}
