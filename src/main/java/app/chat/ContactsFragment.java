/*
 * Contacts tab whose content depends on the logged-in user's role. updateContent shows exactly one
 * of four panels: a paged list of users tied to the invite code (isBuddhist with believers), an
 * invite prompt (isBuddhist with none), the master's card (user with a master), or the invite-code
 * input (no master or logged out). Pull-to-refresh and a recorded invite code both go through
 * loadData, which refetches the current user. The result is stored in UserSession. The fragment is
 * a UserSession listener from onCreateView to onDestroy, and its onSessionChanged rebuilds the
 * panel.
 */
package app.chat;

import app.core.UserSession;

import app.databinding.RecyclerPageBinding2;

import app.home.UserListAdapter;

import app.recycler.ListDividerDecoration;

import app.social.ChatUserCard;
import app.social.InviteClickListener;
import app.social.InviteCodeInputDialog;
import app.social.InviteCodePresenter;

import util.ActivityNavigator;
import util.ToastUtils;

import android.databinding.DataBindingUtil;

import user.presenter.FullUserInfoPresenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.InviteCodeUsers;
import com.vellano.vellano.ui.question.SearchUserActivity;
import com.vellano.vellano.ui.user.model.User;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import app.base.BaseFragment;

public class ContactsFragment extends BaseFragment implements
        InviteCodePresenter.InviteRecordCallback, InviteCodePresenter.InviteUsersCallback,
        FullUserInfoPresenter.FullUserInfoCallback, StarRecyclerview.OnLoadMoreListener,
        UserSession.SessionListener, View.OnClickListener {

    public RecyclerPageBinding2 binding;
    /**
     * These panel helpers are created lazily inside updateContent and reused on later calls, so
     * each is bound to its layout only once.
     */
    public ChatUserCard masterView;
    public InviteCodeInputDialog noFriendView;
    public InviteClickListener believerView;
    public InviteCodePresenter inviteView;
    public UserListAdapter inviteAdapter;
    public FullUserInfoPresenter presenter;

    public ContactsFragment() {
    }

    /**
     * Static entry point used by ContactsRefreshHandler when a pull starts.
     */
    public static void refresh(ContactsFragment fragment) {
        fragment.loadData();
    }

    private void initRefresh() {
        binding.pullFrame.setEnabled(true);
        // A pull on the frame calls loadData through ContactsRefreshHandler.
        binding.pullFrame.setPtrHandler(new ContactsRefreshHandler(this));
    }

    private void initInviteList() {
        inviteAdapter = new UserListAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, 1, 1,
                getResources().getColor(R.color.background)));
        binding.recyclerView.setAdapter(inviteAdapter);
        // Load-more is wired only here, after inviteView exists, so onLoadMore can rely on it.
        binding.recyclerView.setOnLoadMoreListener(this);
    }

    // Shows the panel that matches the current user's role
    private void updateContent() {
        // Every panel is hidden first, so at most one is visible afterwards; a logged-in session
        // with no user object leaves all of them hidden.
        binding.itemSearch.getRoot().setVisibility(View.GONE);
        binding.buddhistNone.getRoot().setVisibility(View.GONE);
        binding.believersNone.getRoot().setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        // The header's click is handled by onClick, which opens user search.
        binding.buddhistHome.getRoot().setOnClickListener(this);
        if (UserSession.getInstance().isLoggedIn()) {
            User user = UserSession.getInstance().getUser();
            if (user == null) {
                return;
            }
            if (user.isBuddhist()) {
                // An isBuddhist user with zero believers gets the invite prompt instead of an
                // empty list.
                if (user.getBelieversCount() == 0) {
                    binding.buddhistNone.getRoot().setVisibility(View.VISIBLE);
                    if (believerView == null) {
                        believerView = new InviteClickListener(context, binding.buddhistNone);
                    }
                } else {
                    binding.container.setVisibility(View.VISIBLE);
                    if (inviteView == null) {
                        inviteView = new InviteCodePresenter(context, (InviteCodePresenter.InviteUsersCallback) this);
                    }
                    // Resets paging before the fetch so the list restarts from the first page
                    // rather than appending.
                    inviteView.setPageIndex(0);
                    // Sets up the adapter and decoration only once, even though updateContent runs
                    // again on every session change.
                    if (binding.recyclerView.getAdapter() == null) {
                        initInviteList();
                    }
                    inviteView.fetchUsers(user.getMyInviteCode());
                }
            } else if (user.hasMaster()) {
                binding.believersNone.getRoot().setVisibility(View.VISIBLE);
                if (masterView == null) {
                    masterView = new ChatUserCard(context, user.getMasterUserId(), binding.believersNone);
                }
                masterView.loadUser();
            } else {
                binding.itemSearch.getRoot().setVisibility(View.VISIBLE);
                if (noFriendView == null) {
                    noFriendView = new InviteCodeInputDialog(context, binding.itemSearch, this);
                }
            }
        } else {
            // A logged-out visitor gets the same invite-code panel as a logged-in user without a
            // master.
            binding.itemSearch.getRoot().setVisibility(View.VISIBLE);
            if (noFriendView == null) {
                noFriendView = new InviteCodeInputDialog(context, binding.itemSearch, this);
            }
        }
    }

    private void loadData() {
        // Resets paging so a refresh reloads the invite list from the start.
        if (inviteView != null) {
            inviteView.setPageIndex(0);
        }
        if (presenter == null) {
            presenter = new FullUserInfoPresenter(context, this);
        }
        if (UserSession.getInstance().isLoggedIn()) {
            presenter.fetchCurrentUserInfo();
        } else {
            // When logged out there is nothing to fetch; onLoadFailed just stops the refresh
            // spinner.
            onLoadFailed();
        }
    }

    @Override
    public void onRecordSuccess() {
        // After an invite code is recorded, the user is reloaded so the role-dependent panel can
        // change.
        ToastUtils.show(2131755234);
        loadData();
    }

    @Override
    public void onLoadFailed() {
        binding.pullFrame.refreshComplete();
    }

    @Override
    public void onSessionChanged() {
        updateContent();
    }

    @Override
    public void onClick(View view) {
        // Only the view with this id opens search; clicks from other views are ignored.
        if (view.getId() == 2131296781) {
            ActivityNavigator.startActivity(SearchUserActivity.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, container, false);
        // Registered here and removed in onDestroy; while registered, onSessionChanged rebuilds
        // the panels.
        UserSession.getInstance().addListener(this);
        initRefresh();
        updateContent();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserSession.getInstance().removeListener(this);
    }

    @Override
    public void onUserLoaded(User user) {
        // Stores the fresh user in UserSession, the source updateContent reads from, then stops
        // the spinner.
        UserSession.getInstance().setUser(user);
        binding.pullFrame.refreshComplete();
    }

    @Override
    public void onUsersLoaded(InviteCodeUsers users) {
        if (users != null) {
            // Example: page 2 of 3 gives hasMore true and append true; page 3 of 3 disables
            // load-more; page 1 replaces the list rather than appending.
            boolean hasMore = users.getTotalPage() > users.getNumber();
            boolean append = users.getNumber() > 1;
            binding.recyclerView.setLoadMoreEnabled(hasMore);
            if (append) {
                inviteAdapter.addUsers(users.getContent());
            } else {
                inviteAdapter.setUsers(users.getContent());
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the next page for the current user's invite code; the presenter keeps track of
        // the page index.
        inviteView.fetchUsers(UserSession.getInstance().getUser().getMyInviteCode());
    }

    @Override
    public void onRecordFailed() {
    }
}
