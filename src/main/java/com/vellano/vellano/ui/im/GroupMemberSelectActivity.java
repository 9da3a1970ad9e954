/*
 * Lets the user pick people for one of three group actions, chosen by the "type" extra: create a
 * group from contacts (1), invite people into a group (2), or add members (3). For types 1 and 2,
 * memberAdapter is filled from an invite-code lookup; for type 3 it is filled from the "userIds"
 * extra. A keyword search fills contactAdapter in the second list. submitSelection dispatches by
 * type to a ChatManager group call, passing a callback that gets this activity. Both adapters hold
 * plain user ids, and toUserIds caches each user's name, avatar and type in AvatarLoader as it
 * extracts the ids.
 */
package com.vellano.vellano.ui.im;

import user.presenter.SearchPresenter;

import util.ToastUtils;

import listeners.AddMembersCallback;
import listeners.ConfirmListener;
import listeners.CreateGroupCallback;
import listeners.InviteCallback;
import listeners.SearchTextWatcher;

import adapters.MemberSelectAdapter;

import app.chat2.ChatManager;
import app.core.UserSession;
import app.databinding.ThoughtDetailBinding;
import app.listview.EmptyView;
import app.net.StringUtils;
import app.recycler.ListDividerDecoration;
import app.session2.UserSearchPresenter;
import app.util3.AvatarLoader;

import android.databinding.DataBindingUtil;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.home.model.InviteCodeUsers;
import com.vellano.vellano.ui.user.model.FansUserBean;
import com.vellano.vellano.ui.user.model.User;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员选择器
 */
public class GroupMemberSelectActivity extends BaseActivity implements UserSearchPresenter.UserSearchCallback, StarRecyclerview.OnLoadMoreListener, SearchPresenter.SearchCallback {

    public static final int TYPE_ADD_FROM_CONTACTS = 1;

    public static final int TYPE_INVITE_BY_CODE = 2;

    public static final int TYPE_ADD_FROM_GROUP = 3;

    public ThoughtDetailBinding binding;
    /**
     * Read from the "type" extra, and 0 when the extra is absent. 0 matches none of the constants,
     * so no title is set, no data loads and submitting does nothing.
     */
    public int selectType; // TYPE_ADD_FROM_CONTACTS | TYPE_INVITE_BY_CODE | TYPE_ADD_FROM_GROUP
    public String groupId;
    public MemberSelectAdapter memberAdapter;
    public MemberSelectAdapter contactAdapter;
    public UserSearchPresenter inviteCodePresenter;
    public SearchPresenter fansPresenter;
    public EmptyView loadingDialog;



    private void onSearch() {
        // The keyword is trimmed, so one made only of spaces counts as empty and starts no search.
        String keyword = binding.editText.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            fansPresenter.searchUsers(keyword);
        }
    }

    /**
     * Static hooks give code that holds the activity access to submitSelection and the loading
     * view.
     */
    public static void submit(GroupMemberSelectActivity activity) {
        activity.submitSelection();
    }

    public static EmptyView getLoadingDialog(GroupMemberSelectActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * 向服务器添加新群成员
     */
    private void addMembers() {
        // Always reads memberAdapter, which for this type holds the ids from the "userIds" extra.
        ArrayList<String> selected = memberAdapter.getSelectedIds();
        if (selected.size() == 0) {
            ToastUtils.show(R.string.chat_nothing_selected);
            return;
        }
        // The same selected list goes to AddMembersCallback along with this activity.
        ChatManager.getInstance().getGroupManager().addMembers(groupId, selected, new AddMembersCallback(this,selected));
    }

    /**
     * 向服务器发起创建群聊
     */
    private void createNewGroup() {
        // Takes the selection from whichever list is showing: the search results in replyList when
        // that list is visible, otherwise the candidate list.
        MemberSelectAdapter adapter = binding.replyList.getVisibility() == View.VISIBLE ? contactAdapter : memberAdapter;
        List<String> selected = adapter.getSelectedIds();
        if (selected.size() == 0) {
            ToastUtils.show(R.string.chat_nothing_selected);
            return;
        }

        // Creates the group from the selected ids alone, with no group id, and a callback on this
        // activity.
        ChatManager.getInstance().getGroupManager().createGroupChat(selected, new CreateGroupCallback(this));
    }

    /**
     * 加载可选的成员
     */
    private void loadInitialData() {
        if (selectType == TYPE_INVITE_BY_CODE || selectType == TYPE_ADD_FROM_CONTACTS) {
            // Types 1 and 2 both look up users by the current user's own invite code, and the
            // results arrive in onInviteCodeUsers.
            inviteCodePresenter.searchByInviteCode(UserSession.getInstance().getUser().getMyInviteCode());
        } else if (selectType == TYPE_ADD_FROM_GROUP) {
            ArrayList<String> selected = getIntent().getStringArrayListExtra("userIds");
            // A missing "userIds" extra leaves the list empty instead of setting it to null.
            if (selected != null) {
                memberAdapter.setData(selected);
            }
        }
    }

    /**
     * 提交选择后的好友
     */
    private void submitSelection() {
        if (selectType == TYPE_ADD_FROM_CONTACTS) {
            createNewGroup();
        } else if (selectType == TYPE_INVITE_BY_CODE) {
            sendGroupInvite();
        } else if (selectType == TYPE_ADD_FROM_GROUP) {
            addMembers();
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerViews() {
        memberAdapter = new MemberSelectAdapter(context);
        binding.commentList.setLayoutManager(new LinearLayoutManager(context));
        binding.commentList.addItemDecoration(new ListDividerDecoration(context, 1, 1,
                getResources().getColor(R.color.divider_color)));
        binding.commentList.setAdapter(memberAdapter);
        binding.commentList.setOnLoadMoreListener(this);
        // Load-more stays off until onInviteCodeUsers reports more pages; replyList never loads
        // more.
        binding.commentList.setLoadMoreEnabled(false);


        contactAdapter = new MemberSelectAdapter(context);
        binding.replyList.setLayoutManager(new LinearLayoutManager(context));
        binding.replyList.addItemDecoration(new ListDividerDecoration(context, 1, 1,
                getResources().getColor(R.color.divider_color)));
        binding.replyList.setAdapter(contactAdapter);
        binding.replyList.setLoadMoreEnabled(false);
    }

    /**
     * 初始化动作和点击事件
     */
    private void initViews() {
        if (selectType == TYPE_ADD_FROM_CONTACTS) {
            binding.setText(getString(R.string.chat_create_group));
        } else if (selectType == TYPE_INVITE_BY_CODE) {
            binding.setText(getString(R.string.chat_invite_group));
        } else if (selectType == TYPE_ADD_FROM_GROUP) {
            binding.setText(getString(R.string.chat_add_member));
            // Adding from a group also hides bodyLayout.
            binding.bodyLayout.setVisibility(View.GONE);
        }

        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Any of these IME actions, or an Enter key-down, runs the search and consumes the
            // event; any other action returns false and falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    (event != null
                            && event.getAction() == KeyEvent.ACTION_DOWN
                            && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                handled = true;
                onSearch();
            }
            return handled;
        });
        binding.editText.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * 通过邀请码查询到的用户
     */
    @Override
    public void onInviteCodeUsers(InviteCodeUsers users) {
        if (users != null) {
            // For type 2 (invite), users already listed in the "userIds" extra are dropped; for
            // example, userIds [a, b] and page users [a, c] leave only c. The matches are removed
            // after the loop, because changing a list while iterating it would fail.
            if (selectType == 2) {
                ArrayList<String> selected = getIntent().getStringArrayListExtra("userIds");
                if (selected.size() > 0) {

                    List<User> repeated = new ArrayList<>();
                    for (User u : users.getContent()) {
                        if (selected.contains(u.getUserId())) {
                            repeated.add(u);
                        }
                    }
                    if (repeated.size() > 0) {
                        users.getContent().removeAll(repeated);
                        repeated.clear();
                    }
                }
            }
            // Example: with totalPage 3 and number 1, more pages remain, so load-more is turned on
            // and page 1 replaces the list; page 2 would be appended instead.
            boolean loadMore = users.getTotalPage() > users.getNumber();
            boolean append = users.getNumber() > 1;
            binding.commentList.setLoadMoreEnabled(loadMore);
            if (append) {
                memberAdapter.addData(toUserIds(users.getContent()));
            } else {
                memberAdapter.setData(toUserIds(users.getContent()));
            }
        }
    }

    /**
     * 搜索到的用户
     */
    @Override
    public void onSearchResults(List<User> users) {

    }

    /**
     * 搜索到的粉丝用户
     */
    @Override
    public void onSearchResult(List<FansUserBean> users) {
        // Each search result replaces the list, and the empty state shows when no ids survive the
        // conversion.
        contactAdapter.setData(toUserIds(users));
        if (contactAdapter.getDataCount() == 0) {
            // show empty view
            loadingDialog.showMessageRes(R.drawable.state_empty, R.string.dialog_content_no_network);
        } else {
            loadingDialog.hide();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because every later step reads its views. selectType must
        // be read before initViews picks the title, and the adapters must exist before
        // loadInitialData fills them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_member_select);
        addTextAction("确定", new ConfirmListener(this));
        selectType = getIntent().getIntExtra("type", 0);
        groupId = getIntent().getStringExtra("groupId");
        inviteCodePresenter = new UserSearchPresenter(context, this);
        fansPresenter = new SearchPresenter(context, this);
        loadingDialog = new EmptyView(binding.getRoot());
        initViews();
        initRecyclerViews();
        loadInitialData();
    }

    @Override
    public void onLoadMore() {
        // Load-more reruns loadInitialData, which repeats the same invite-code lookup.
        loadInitialData();
    }


    /**
     * 向服务器发起邀请入群
     */
    private void sendGroupInvite() {
        MemberSelectAdapter adapter = binding.replyList.getVisibility() == View.VISIBLE ? contactAdapter : memberAdapter;
        ArrayList<String> selected = adapter.getSelectedIds();
        if (selected.size() == 0) {
            ToastUtils.show(R.string.chat_nothing_selected);
            return;
        }
        // Inviting uses the same addMembers call as adding members, but with InviteCallback.
        ChatManager.getInstance().getGroupManager().addMembers(groupId, selected, new InviteCallback(this,selected));

    }

    /**
     * 获取Id集合
     */
    private List<String> toUserIds(List list) {
        // Never returns null: a null list yields an empty one. Only User elements count and
        // anything else is skipped; for example, three Users give three ids, each also cached in
        // AvatarLoader.
        List<String> userIds = new ArrayList<>();
        if (list == null) {
            return userIds;
        }
        for (Object o : list) {
            if (o instanceof User) {
                User user = (User) o;
                AvatarLoader.cacheUser(user.getUserId(), user.getNickname(), user.getAvatarUrl(), user.getUserType());
                userIds.add(user.getUserId());
            }
        }
        return userIds;
    }
}
