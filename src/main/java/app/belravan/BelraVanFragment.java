/*
 * Shows one content category as a vertical list that grows page by page. newInstance stores the
 * type id in the arguments and onCreate reads it back. onCreateView inflates the layout and sets
 * up the list and adapter before it creates the presenter, which starts loading the first page at
 * once when the id is not empty. Each result arrives in onContentLoaded, which replaces or extends
 * the adapter's data and switches the list's load-more trigger on or off; that trigger calls
 * onLoadMore, which asks the presenter again with the same id.
 */
package app.belravan;

import app.net.DensityUtils;

import app.recycler.ListDividerDecoration;

import app.databinding.StarRecyclerBinding3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.cyvador.model.CyvaDorBeanList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import app.base.BaseFragment;

import budadapter.BelraVanAdapter;

import cyvador.ContentPagePresenter;

import android.databinding.DataBindingUtil;

/**
 * 说明：内容列表页界面
 */
public class BelraVanFragment extends BaseFragment implements View.OnClickListener,
        ContentPagePresenter.ContentPageListener, StarRecyclerview.OnLoadMoreListener {

    public String typeId;
    public StarRecyclerBinding3 binding;
    public BelraVanAdapter adapter;
    public ContentPagePresenter presenter;

    public static BelraVanFragment newInstance(String typeId) {
        BelraVanFragment fragment = new BelraVanFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // Runs after initRecyclerView so that the adapter and binding exist before any page can
        // come back to onContentLoaded.
        presenter = new ContentPagePresenter(context, this);
        if (!TextUtils.isEmpty(typeId)) {
            presenter.loadPage(typeId);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Draws a 1 dp divider in the grey line colour between rows.
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, (int) DensityUtils.dipToPx(context, 1.0F), getResources().getColor(R.color.color_grey_line)));
        binding.recyclerView.setOnLoadMoreListener(this);
        // Stays off until a loaded page reports that more pages exist.
        binding.recyclerView.setLoadMoreEnabled(false);

        adapter = new BelraVanAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        if (!TextUtils.isEmpty(typeId)) {
            // Only the type id is passed; the fragment keeps no page number of its own.
            presenter.loadPage(typeId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getString("typeId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (StarRecyclerBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_bud_content_list, container, false);
        initRecyclerView();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onContentLoaded(CyvaDorBeanList beanList) {
        if(beanList != null) {
            // Page number 1 replaces the list, so a reload starts clean, and any other page is
            // appended. For example, page 2 of 3 appends and leaves load-more on, while page 3 of
            // 3 appends and turns it off.
            if (beanList.getNumber() == 1) {
                adapter.setData(beanList.getContent());
            } else {
                adapter.appendData(beanList.getContent());
            }
            binding.recyclerView.setLoadMoreEnabled(beanList.getNumber() < beanList.getTotalPage() ? true : false);
        } else {
            // A null result turns load-more off, so the list stops asking for pages.
            binding.recyclerView.setLoadMoreEnabled(false);
        }

    }
}
