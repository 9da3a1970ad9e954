/*
 * Shows a paged list of either the users a person follows or that person's fans, chosen by the
 * type argument. newInstance stores type and user id in the arguments, onCreate builds the
 * presenter from them, onViewCreated asks for page 1, and each onPageLoaded result fills or
 * extends the adapter and advances the page counter. Scrolling to the end triggers onLoadMore,
 * which asks for the current page, and an empty list shows a type-specific empty state.
 */
package app.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.core.UserSession;
import app.databinding.ListViewBinding;
import app.listview.EmptyView;
import app.listview.LoadMoreController;
import app.ui.adapter.FansAdapter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.home.model.FollowingsOrFansBean;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.user.model.User;

import java.util.ArrayList;

import user.presenter.FollowListPresenter;

/**
 * 关注/粉丝列表
 */
public class FollowingsFragment extends BaseFragment implements
        FollowListPresenter.FollowListCallback,
        LoadMoreController.LoadMoreListener {

    public static final int TYPE_FOLLOWING = 0;
    public static final int TYPE_FANS = 1;

    public static final String ARG_USER_ID = "userId";
    public static final String ARG_TYPE = "param1";

    public ListViewBinding binding;
    public FollowListPresenter presenter;

    public FansAdapter adapter;
    public EmptyView stateView;

    public int type;
    /**
     * Next page to request; starts at 1 and grows only after a non-null result, so a null result
     * leaves the same page to be asked for again.
     */
    public int page = 1;

    public LoadMoreController loadMoreHelper;

    public static FollowingsFragment newInstance(int type, String userId) {
        FollowingsFragment fragment = new FollowingsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists only when arguments are set, and onCreateView uses it right away,
        // so the fragment has to be built through newInstance.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            presenter = new FollowListPresenter(getActivity(), this, type,
                    getArguments().getString(ARG_USER_ID));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListViewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_attention_list, container, false);

        adapter = new FansAdapter(getActivity(), false);
        binding.listView.setAdapter(adapter);
        // Follow buttons are shown only when the listed user is the logged-in user.
        adapter.setFollowButtonVisible(UserSession.getInstance(getActivity())
                .isCurrentUser(presenter.getTargetUserId()));

        loadMoreHelper = new LoadMoreController(binding.listView, this);
        stateView = new EmptyView(binding.getRoot());

        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // Clicks at positions at or past the adapter count carry no user and are ignored.
            if (position >= adapter.getCount()) {
                return;
            }

            User user = adapter.getItem(position);
            UserInfoActivity.start(context, user.getId());
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.loadPage(page, true);
    }

    @Override
    public void onPageLoaded(FollowingsOrFansBean followingsOrFansBean) {
        if (followingsOrFansBean != null) {
            // Page 1 replaces the list and later pages append; a null page-1 content becomes an
            // empty list so the adapter is cleared. E.g. after page 1 loads, page becomes 2 and
            // the next onLoadMore requests page 2.
            if (page == 1) {
                if (followingsOrFansBean.getContent() == null) {
                    followingsOrFansBean.setContent(new ArrayList<>());
                }
                adapter.setUsers(followingsOrFansBean.getContent());
            } else {
                adapter.addUsers(followingsOrFansBean.getContent());
            }

            page++;
            loadMoreHelper.setHasMore(followingsOrFansBean.isHasNext());
        }

        // The empty state is re-evaluated after every result, even a null one: fans get a plain
        // message, followings get a button that opens MainActivity.
        if (adapter.getCount() == 0) {
            if (type == TYPE_FANS) {
                stateView.showMessageRes(R.mipmap.no_attention_listof, R.string.no_fans_text);
            } else {
                stateView.showMessageWithAction(R.mipmap.tabbar_head_p, getResources().getString(R.string.no_following_text),
                        getResources().getString(R.string.home_look_around),
                        (View v) -> {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            getActivity().startActivity(intent);
                        });
            }
        } else {
            stateView.hide();
        }
    }

    @Override
    public void onLoadMore() {
        presenter.loadPage(page, false);
    }
}
