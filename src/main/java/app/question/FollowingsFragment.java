/*
 * Lists the accounts the current user follows, optionally in an invite mode tied to a question.
 * onCreate reads the arguments written by the two factory methods. onCreateView then builds the
 * adapter with invite and questionId, and after it the presenter. The fragment keeps its own page
 * counter: each request pre-increments it, so the first request asks for page 1, and onPageLoaded
 * checks it to choose between replacing and appending. The presenter is always built in followings
 * mode for the session user.
 */
package app.question;

import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.UserSession;
import app.databinding.RecyclerStubBinding;
import app.feed.FansAdapter;
import app.listview.EmptyView;
import app.net.DensityUtils;
import app.recycler.ListDividerDecoration;

import com.vellano.vellano.ui.home.model.FollowingsOrFansBean;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import java.util.ArrayList;

import user.presenter.FollowListPresenter;

public class FollowingsFragment extends BaseListFragment implements View.OnClickListener, StarRecyclerview.OnLoadMoreListener, FollowListPresenter.FollowListCallback {
    public static final String TYPE_FOLLOW = "follow";
    public static final int MODE_FOLLOWINGS = 0;
    public static final int MODE_FANS = 1;
    public RecyclerStubBinding binding;
    public FansAdapter adapter;
    public FollowListPresenter presenter;
    public EmptyView emptyView;
    /**
     * The last page requested, with 0 meaning none yet. It is incremented before each request,
     * e.g. 0 becomes 1 on create, then 2 and 3 on load-more. reset sets it back to 0 first.
     */
    public int page = 0;
    //是否为邀请查询
    public boolean invite;
    public String questionId;
    public String type;

    /**
     * Stores the values under the keys "invite", "questionId" and "type", which onCreate reads
     * back.
     */
    public static FollowingsFragment newInstanceForInvite(boolean b, String q, String type) {
        FollowingsFragment fragment = new FollowingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("invite", b);
        args.putString("questionId", q);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without invite arguments, onCreate leaves invite false and questionId null.
     */
    public static FollowingsFragment newInstance(String type) {
        FollowingsFragment fragment = new FollowingsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void initPresenter() {
        presenter = new FollowListPresenter(context, this, MODE_FOLLOWINGS,
                UserSession.getInstance().getUserId());
        // The pre-increment makes the first request page 1.
        presenter.loadPage(++page, false);
    }

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context,
                1,
                (int) DensityUtils.dpToPx(context, 1.0F),
                getResources().getColor(2131099789)));
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        // invite and questionId are already read here, because onCreate runs before onCreateView.
        adapter = new FansAdapter(context, invite, questionId);
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(binding.getRoot());
    }

    private void updateEmptyState() {
        if (adapter.getItemCount() > 0)
            emptyView.hide();
        else {
            emptyView.showMessage(2131231040, getResources().getString(2131755348));
        }
    }

    @Override
    public void reset() {
        if (presenter != null) {
            page = 0;
            presenter.loadPage(++page, false);
        }
    }

    @Override
    public void refreshList() {
        if (adapter != null && adapter.getItemCount() > 0)
            binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            invite = getArguments().getBoolean("invite");
            questionId = getArguments().getString("questionId");
            type = getArguments().getString("type");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_list, container, false);
        initRecycler();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onLoadMore() {
        presenter.loadPage(++page, false);
    }

    @Override
    public void onPageLoaded(FollowingsOrFansBean page) {
        if (page != null) {
            if (this.page == 1) {
                if (page.getContent() == null)
                    page.setContent(new ArrayList<>());
                adapter.replaceFans(page.getContent());
            } else
                adapter.appendFans(page.getContent());
            binding.recyclerView.setLoadMoreEnabled(page.isHasNext());
        }
        updateEmptyState();
    }
}
