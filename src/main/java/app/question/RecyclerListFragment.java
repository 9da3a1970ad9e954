/*
 * Inflates a list layout and fills its recycler with a LoadingAdapter, drawing 1dp dividers
 * between items. It makes no requests, and its onClick handles no ids.
 */
package app.question;

import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.databinding.RecyclerBinding3;
import app.feed.LoadingAdapter;
import app.net.DensityUtils;
import app.recycler.ListDividerDecoration;

public class RecyclerListFragment extends BaseFragment implements View.OnClickListener {
    public LoadingAdapter adapter;
    public RecyclerBinding3 binding;

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context,
                1,
                (int) DensityUtils.dpToPx(context, 1.0F),
                getResources().getColor(2131099789)));
        // Load-more is off and no load-more listener is set, so the list never asks for further
        // pages.
        binding.recyclerView.setLoadMoreEnabled(false);
        adapter = new LoadingAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding has to exist before initRecycler, which reads binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_reply, container, false);
        initRecycler();
        return binding.getRoot();
    }
}
