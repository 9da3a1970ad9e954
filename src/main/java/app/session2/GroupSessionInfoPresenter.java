/*
 * Backs a group detail screen. It fetches the group's info, shows its name, counts and notice, and
 * lists managers and members as avatar grids. It also lets the user open profiles, invite or
 * remove members, and dismiss or leave the group. reload starts an asynchronous fetch; its
 * GroupInfoCallback stores the result and calls updateViews, which refills the shared managers and
 * members lists and refreshes both adapters. Manager status is recomputed on each fetch and
 * decides the placeholder tiles, the click actions, the button text, and whether leaving dismisses
 * the whole group.
 */
package app.session2;

import app.adapter.BaseMessageAdapter;
import app.chat2.ChatManager;
import app.util3.LogUtils;
import app.util3.ScreenUtil;

import android.content.Intent;
import android.text.TextUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.im.GroupMemberSelectActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.bean.group.GroupInfoBean;
import com.pelvalor.mobileim.model.BaseModel;
import com.pelvalor.mobileim.uikit.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter2;

import ui.holder.DetailPageHolder;

import app.dialog.LoadingDialog;

import rx.Observable;

import app.callback.BaseResultCallback;

public class GroupSessionInfoPresenter extends BasePresenter2<DetailPageHolder> {
    public static final String TAG = "SessionInfoAtPresenter";
    public boolean busy = false;
    public boolean isManager = false;
    public String notice = "";
    public String groupId2;
    public LoadingDialog loadingDialog;
    public BaseActivity activity2;
    public SessionTypeEnum sessionType;
    public BaseMessageAdapter<String> memberAdapter;
    public BaseMessageAdapter<String> managerAdapter;
    public Observable<BaseModel> quitObservable = null;
    /**
     * The adapters hold these exact list objects, so the lists are refilled in place rather than
     * reassigned. Assigning a new list would leave the adapters showing stale data.
     */
    public List<String> managers = new ArrayList<>();
    public List<String> members = new ArrayList<>();
    public GroupInfoBean localGroup;
    public GroupInfoBean groupInfo;

    /**
     * One callback instance serves both the dismiss and the leave request. It reads isManager when
     * the request finishes.
     */
    public BaseResultCallback exitCallback = new GroupExitCallback(this);

    public GroupSessionInfoPresenter(BaseActivity activity, String groupId, SessionTypeEnum sessionType) {
        super(activity);
        this.activity2 = activity;
        this.groupId2 = groupId;
        this.sessionType = sessionType;
    }

    /**
     * These static accessors are how the callbacks, adapters and listener in this package read and
     * write the presenter's state.
     */
    public static GroupInfoBean setGroupInfo(GroupSessionInfoPresenter presenter, GroupInfoBean groupInfo) {
        presenter.groupInfo = groupInfo;
        return groupInfo;
    }

    public static boolean isManagerOf(GroupSessionInfoPresenter presenter) {
        return presenter.isManager;
    }

    public static List<String> getMembers(GroupSessionInfoPresenter presenter) {
        return presenter.members;
    }

    public static String getGroupId(GroupSessionInfoPresenter presenter) {
        return presenter.groupId2;
    }

    public static BaseActivity getActivity(GroupSessionInfoPresenter presenter) {
        return presenter.activity2;
    }

    public static void refreshViews(GroupSessionInfoPresenter presenter) {
        presenter.updateViews();
    }

    /**
     * Creates and attaches the adapter on the first call and only refreshes it afterwards, so each
     * list keeps one adapter however often this runs.
     */
    private void setupManagerAdapter() {
        if (this.managerAdapter == null) {
            this.managerAdapter = new ManagerAvatarAdapter(this, context, managers, R.layout.session_cell_head);
            this.managerAdapter.setOnItemClickListener((holder, parent, view, position) -> {
                openUserInfo(managers.get(position));
            });
            getView().getListView().setAdapter(this.managerAdapter);
        } else {
            this.managerAdapter.refresh();
        }
    }

    private void setupMemberAdapter() {
        if (this.memberAdapter == null) {
            this.memberAdapter = new MemberAvatarAdapter(this, context, members, R.layout.session_cell_head);
            this.memberAdapter.setOnItemClickListener((holder, parent, view, position) -> {
                // Placeholder positions apply only for managers. The second-to-last item opens the
                // add selector and the last opens the remove selector; a lone placeholder adds.
                if (isManager && position >= members.size() - 2) {
                    if (position == members.size() - 2 || members.size() == 1) { // + 邀请
                        openAddMemberSelector(sessionType == SessionTypeEnum.GROUP);
                    } else { // - 移除成员
                        openManagerSelector();
                    }
                } else {
                    // Non-managers have no placeholders, so every position maps to a real member
                    // id.
                    openUserInfo(members.get(position));
                }
            });
            getView().getDetailListView().setAdapter(this.memberAdapter);
        } else {
            this.memberAdapter.refresh();
        }
    }

    private void logError(Throwable t) {
        LogUtils.error(t.getLocalizedMessage());
    }

    private void resetState() {
    }

    private void onExitError(Throwable throwable) {
    }

    private void onDissolveError(Throwable throwable) {
    }

    private void showErrorAndDismiss(Throwable t) {
        LogUtils.error(t.getLocalizedMessage());
        ScreenUtil.showToast(ScreenUtil.getString(R.string.hint_of_quering_team_failed));
        this.loadingDialog.dismiss();
    }

    private void showErrorToast(Throwable t) {
        LogUtils.error(t.getLocalizedMessage());
        ScreenUtil.showToast(ScreenUtil.getString(R.string.hint_of_execute_failed));
    }

    public GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public boolean isManager() {
        return isManager;
    }

    private void openUserInfo(String memberId) {
        UserInfoActivity.start(this.context, memberId);
    }

    private void openManagerSelector() {
        this.launchSelector(3, 1001);
    }

    private void openAddMemberSelector(boolean tab) {
        this.launchSelector(2, 1000);
    }

    /**
     * Empty placeholder ids are dropped before the list is handed over, so the selector only
     * receives real user ids. The add and remove paths pass different mode values and request
     * codes, so their results can be told apart.
     */
    private void launchSelector(int mode, int code) {
        Intent intent = new Intent(context, GroupMemberSelectActivity.class);
        intent.putExtra("type", mode);
        intent.putExtra("groupId", groupId2);
        ArrayList<String> members = new ArrayList<>();
        for (int i = 0; i < this.members.size(); i++) {
            if (!TextUtils.isEmpty((this.members.get(i)))) {
                members.add(this.members.get(i));
            }
        }
        intent.putStringArrayListExtra("userIds", members);
        activity2.startActivityForResult(intent, code);
    }

    /**
     * The list passed in is not used. The group info is fetched again and the views are rebuilt
     * from the server's answer.
     */
    public void onMembersUpdated(ArrayList<String> members) {
        fetchGroupInfo();
    }

    /**
     * As with members, the returned list is ignored in favour of a fresh fetch.
     */
    public void onManagersUpdated(ArrayList<String> members) {
        fetchGroupInfo();
    }

    public void onSessionUpdated(SessionTypeEnum sessionType, String groupId) {
        this.resetState();
        switch (sessionType) {
            case GROUP: {
            } break;
        }
    }

    public void onDetach() {

    }

    /**
     * The fetch is asynchronous, so the adapters are first set up with the current lists (empty on
     * the first call) and refreshed again when the response arrives.
     */
    public void reload() {
        fetchGroupInfo();
        setupManagerAdapter();
        setupMemberAdapter();
    }

    private void fetchGroupInfo() {
        ChatManager.getInstance().getGroupManager().getGroupInfo(groupId2, new GroupInfoCallback(this));
    }

    private void updateViews() {
        if (groupInfo != null) {
            getView().getTitleView().setText(groupInfo.getSessionName() + "(" + groupInfo.getUserCount() + ")");
            getView().getOptionItem().setRightText(groupInfo.getSessionName());
            // These counts come from the server's lists, so the placeholders appended below never
            // inflate them.
            getView().getStatusView().setText("管理员(" + groupInfo.getManagerUsers().size() + "人)");
            getView().getInfoView().setText("成员(" + groupInfo.getMemberUsers().size() + "人)");
            // isManager is computed only here, so it stays false until the first successful fetch.
            isManager = groupInfo.getManagerUsers().contains(ChatManager.getInstance().getCurrentUserId());
            getView().getSubtitleView().setText(TextUtils.isEmpty(groupInfo.getSessionNotice()) ? "(暂无)" : groupInfo.getSessionNotice());
            getView().getSubmitButton().setText(isManager ? ScreenUtil.getString(R.string.title_of_dissovle_team) : ScreenUtil.getString(R.string.esc_longtext));
            managers.clear();
            managers.addAll(groupInfo.getManagerUsers());
            members.clear();
            members.addAll(groupInfo.getMemberUsers());
            // Placeholders for managers: with no real members only one empty id is added (the add
            // tile). With one or more real members two are added, for add and remove.
            if (isManager) {
                members.add("");
                if (members.size() > 1) {
                    members.add("");
                }
            }
            // The adapters refresh only after both lists have been refilled, so each grid matches
            // the counts shown above it.
            setupManagerAdapter();
            setupMemberAdapter();
        }
    }

    /**
     * Does nothing until group info has arrived. The title depends on isManager. Confirming runs
     * MuteToggleListener, while cancelling only closes the dialog.
     */
    public void showExitConfirm() {
        if (this.groupInfo == null) return;
        String title = isManager ? ScreenUtil.getString(R.string.title_of_turn_off_audio_display_team_prompt) : ScreenUtil.getString(R.string.title_of_this_group_locked);
        activity2.showConfirmDialog(null, title, ScreenUtil.getString(R.string.title_of_confirm), ScreenUtil.getString(R.string.title_of_cancel), new MuteToggleListener(this), v -> activity2.dismissDialog());
    }

}
