/*
 * Paged list of suggested users from HotFansPresenter with no arguments or type: every load goes
 * through loadNextPage. onCreateView builds the list before the presenter requests the first page,
 * onFansLoaded replaces or appends, and load-more asks for the next page. FollowTabsFragment shows
 * it when the user follows nobody and calls reset each time it picks it.
 */
package app.question;

import app.databinding.RecyclerPageBinding;
import app.feed.FansListAdapter;
import app.net.DensityUtils;
import app.recycler.ListDividerDecoration;
import app.timeline.HotFansPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.UserBeanList;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class UserSuggestListFragment extends BaseListFragment implements HotFansPresenter.HotFansCallback, StarRecyclerview.OnLoadMoreListener {
    public RecyclerPageBinding binding;
    public FansListAdapter adapter;
    public HotFansPresenter presenter;

    private void initPresenter() {
        presenter = new HotFansPresenter(context, this);
        presenter.loadNextPage();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, (int)DensityUtils.dip2px(context, 1.0F), getResources().getColor(R.color.list_divider_gray)));
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new FansListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void reset() {
        if (presenter != null) {
            presenter.setPage(0);
            presenter.loadNextPage();
        }
    }

    @Override
    public void refreshList() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_attention_list, container, false);
        setupList();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onFansLoaded(UserBeanList result) {
        if (result != null) {
            // Page 1 replaces and later pages append; load-more stays on while the page number is
            // below the total, for example 2 of 5, and a null result turns it off. Unlike
            // QuestionListFragment, no empty state is shown and the refresh indicator is not
            // touched here.
            if (result.getNumber() == 1) {
                adapter.replaceFans(result.getContent());
            } else {
                adapter.appendFans(result.getContent());
            }
            binding.recyclerView.setLoadMoreEnabled(result.getNumber() < result.getTotalPage());
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }

    }
}
