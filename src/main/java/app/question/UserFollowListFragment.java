/*
 * Paged list of users from HotFansPresenter, loaded by the type argument, with an optional invite
 * mode tied to a question. The factory methods put the arguments in a Bundle, onCreate copies them
 * to fields, and onCreateView builds the adapter from them before the presenter loads the first
 * page. onFansLoaded replaces or appends pages and keeps load-more on while pages remain. The
 * first load, load-more and reset all pass the same listType.
 */
package app.question;

import app.databinding.RecyclerStubBinding;
import app.feed.FansAdapter;
import app.recycler.ListDividerDecoration;
import app.net.DensityUtils;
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

public class UserFollowListFragment extends BaseListFragment implements View.OnClickListener, HotFansPresenter.HotFansCallback, StarRecyclerview.OnLoadMoreListener {
    public RecyclerStubBinding binding;
    public FansAdapter adapter;
    public HotFansPresenter presenter;
    public String questionId;
    /**
     * False unless set by newInviteInstance; together with questionId it is handed to FansAdapter.
     */
    public boolean inviteMode;
    public String listType;

    public static final String FOLLOW_TYPE = "follow";

    public static final String TAB_FIRST = "1";
    public static final String TAB_SECOND = "2";

    /**
     * Builds the invite form; newInstance below leaves invite false and questionId null, since a
     * Bundle returns those defaults for missing keys.
     */
    public static UserFollowListFragment newInviteInstance(boolean inviteMode,String questionId,String listType) {

        UserFollowListFragment fragment = new UserFollowListFragment();
        Bundle args = new Bundle();
        args.putBoolean("invite", inviteMode);
        args.putString("questionId", questionId);
        args.putString("type", listType);
        fragment.setArguments(args);
        return fragment;
    }

    public static UserFollowListFragment newInstance(String type) {

        UserFollowListFragment fragment = new UserFollowListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void initPresenter() {
        presenter = new HotFansPresenter(context, this);
        presenter.loadHotFans(listType);
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, (int) DensityUtils.dip2px(context, 1.0F), getResources().getColor(R.color.list_divider_gray)));
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setOnLoadMoreListener(this);
        adapter = new FansAdapter(context, inviteMode, questionId);
        binding.recyclerView.setAdapter(adapter);
    }

    private void refreshState() {
        adapter.getItemCount();
    }

    @Override
    public void reset() {
        if (presenter != null) {
            presenter.setPage(0);
            presenter.loadHotFans(listType);
        }
    }

    @Override
    public void refreshList() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so setupList and initPresenter see them;
        // without arguments the fields keep false and null.
        if (getArguments() != null) {
            inviteMode = getArguments().getBoolean("invite");
            questionId = getArguments().getString("questionId");
            listType = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_list, container, false);
        // setupList comes first, so the adapter exists before the first load starts.
        setupList();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onFansLoaded(UserBeanList result) {
        if (result != null) {
            // Page 1 replaces the users and later pages append. For example, page 1 of 4 enables
            // load-more and page 4 of 4 turns it off, as does a null result.
            if (result.getNumber() == 1) {
                adapter.replaceFans(result.getContent());
            } else {
                adapter.appendFans(result.getContent());
            }
            binding.recyclerView.setLoadMoreEnabled(result.getNumber() < result.getTotalPage());
        } else {
            binding.recyclerView.setLoadMoreEnabled(false);
        }
        refreshState();
    }

    @Override
    public void onLoadMore() {
        presenter.loadHotFans(listType);
    }
}
