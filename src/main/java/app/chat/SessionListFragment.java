/*
 * Shows the list of recent chat sessions. The SessionPresenter singleton pushes data through
 * onSessionsChanged, which fills a SessionAdapter placed under a non-selectable search header and
 * toggles the empty hint. Presenter and ChatManager observation starts in onCreateView and stops
 * in onDestroyView. Long-press deletes a session, pull-down refetches, and a tap opens the chat
 * and remembers the contact id for loadDelayed.
 */
package app.chat;

import app.session.SessionPresenter;

import app.net.StringUtils;

import app.databinding.FragmentListViewBinding;
import app.databinding.TextContainerBinding;

import app.listview.EmptyView;

import app.core.UserSession;

import app.chat2.ChatManager;

import android.databinding.DataBindingUtil;

import adapter.SessionAdapter;

import message.MessageListener;

import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.MainActivity;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.SessionBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

/**
 * All session list
 */
public class SessionListFragment extends BaseFragment implements SessionPresenter.SessionListener, View.OnClickListener, MessageListener {
    /**
     * Read in onCreate; if there are no arguments or the key is missing, the flag stays false.
     */
    public static final String IS_FROM_LIVE_ROOM_KEY = "isFromLiveRoom";
    public FragmentListViewBinding binding;
    public SessionPresenter sessionManager;
    public TextContainerBinding headerBinding;
    public EmptyView emptyHint;
    /**
     * Set by SessionItemClickListener when a session is tapped; loadDelayed reads it.
     */
    public String searchContactId;
    public SessionAdapter sessionAdapter;
    public boolean isFromLiveRoom = false;
    /**
     * True between onResume and onPause; it limits badge refreshes to when the list is on screen.
     */
    public boolean visible = false;

    public SessionListFragment() {
    }

    /**
     * Static accessors let the helper listener classes reach this fragment's state.
     */
    public static String setSearchContactId(SessionListFragment fragment, String contactId) {
        fragment.searchContactId = contactId;
        return contactId;
    }

    public static FragmentListViewBinding getBinding(SessionListFragment fragment) {
        return fragment.binding;
    }

    public static SessionPresenter getSessionManager(SessionListFragment fragment) {
        return fragment.sessionManager;
    }

    /**
     * Toggles the presenter's listening flag and the ChatManager message observer together, so
     * they always start and stop as a pair.
     */
    private void toggleListening(boolean enable) {
        sessionManager.setListening(enable);

        if (enable) {
            ChatManager.getInstance().addMessageObserver(this);
        } else {
            ChatManager.getInstance().removeMessageObserver(this);
        }
    }

    private void initList() {
        // Per-activity presenter singleton; the listener added here is removed in onDestroyView.
        sessionManager = SessionPresenter.getInstance(getActivity());
        sessionManager.addListener(this);

        // Create a header
        headerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()), R.layout.item_search, binding.listView, false);
        // ListView expects its header children to carry AbsListView.LayoutParams.
        headerBinding.getRoot().setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        initHeader();

        sessionAdapter = new SessionAdapter(context);
        // Added before setAdapter and marked not selectable, so tapping the header runs its own
        // search click, not the item listener.
        binding.listView.addHeaderView(headerBinding.getRoot(), null, false);
        // Long-pressing a row builds the delete menu in onCreateContextMenu.
        binding.listView.setOnCreateContextMenuListener(this);
        binding.listView.setAdapter(sessionAdapter);
        binding.listView.setOnItemClickListener(new SessionItemClickListener(this));

        // Used to handle the pull down and refresh interface
        binding.pullLayout.setEnabled(true);
        binding.pullLayout.setPtrHandler(new SessionRefreshHandler(this));
    }

    private void initHeader() {
        headerBinding.getRoot().setOnClickListener(new SearchClickListener(this));
    }

    private void refreshMainTab() {
        // Refreshes the home badge only when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshHomeBadge();
        }
    }

    public void loadDelayed() {
        if (!StringUtils.isEmpty(searchContactId)) {
            // Runs after a 500 ms delay and only when a contact was tapped earlier.
            binding.getRoot().postDelayed(() -> sessionManager.requestSenderInfo(searchContactId), 500L);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_session, container, false);

        emptyHint = new EmptyView(binding.getRoot());
        // Stays hidden until the first onSessionsChanged decides between the list and the empty
        // message.
        emptyHint.hide();

        initData();
        // initList must run before toggleListening because it assigns sessionManager.
        initList();

        toggleListening(true);

        // Logged-in users refresh and refetch from the server; logged-out users get whatever the
        // presenter already holds, rendered directly.
        if (UserSession.getInstance().isLoggedIn()) {
            sessionManager.refreshSessions();
            sessionManager.fetchSessions();
        } else {
            onSessionsChanged(sessionManager.getDisplaySessions(),
                    sessionManager.getRecentSessions(), sessionManager.getFirstUnreadSession());

        }
        Log.d(tag, "onCreateView: ");

        return binding.getRoot();
    }

    private void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(tag, "onCreate: ");

        if (getArguments() != null) {
            isFromLiveRoom = getArguments().getBoolean(IS_FROM_LIVE_ROOM_KEY);
        }
    }

    @Override
    public void onDestroyView() {
        Log.d(tag, "onDestroyView: ");
        // Cancel the callback when leaving the session list interface
        toggleListening(false);
        // Must come before super so the presenter stops calling into a view that is being torn
        // down.
        sessionManager.removeListener(this);

        super.onDestroyView();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        getActivity().getMenuInflater().inflate(R.menu.home_context_menu, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        refreshMainTab();
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The header occupies list position 0 but sessionAdapter does not contain it, so the index
        // is shifted. Example: long-pressing the first session gives position 1, which maps to
        // item 0.
        if (item.getItemId() == R.id.menu_delete_message) {
            // The list position is offset by the header view
            SessionBean element = sessionAdapter.getItem(info.position - 1);
            // Remove the session
            sessionManager.removeSession(element);
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public void onSessionsChanged(List<SessionBean> displaySessions, List<SessionBean> recentSessions, SessionBean firstUnreadSession) {
        // Updates the badge only while the list is resumed; onResume covers the case when it
        // returns to the screen.
        if (visible) {
            refreshMainTab();
        }
        // Ends any pull-to-refresh spinner, whether the update came from a pull or not.
        binding.pullLayout.refreshComplete();
        sessionAdapter.setSessions(displaySessions);
        sessionAdapter.notifyDataSetChanged();

        List<SessionBean> compositeList = new ArrayList<>();
        compositeList.addAll(displaySessions);
        compositeList.addAll(recentSessions);

        // The empty state is based on the adapter count, which holds only the display sessions.
        if (sessionAdapter.getCount() == 0) {
            emptyHint.showMessage(R.drawable.default_image, getResources().getString(R.string.home_tip));
            binding.imageView.setVisibility(View.GONE);
        } else {
            emptyHint.hide();
            binding.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUnreadCountChanged(int totalUnread) {

    }

    @Override
    public void onImMessageReceived(ImMessage message, String contactId, String sessionId, int sessionType) {

    }

    @Override
    public void onClick(View v) {
    }
}
