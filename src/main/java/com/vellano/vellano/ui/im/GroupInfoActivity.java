/*
 * Shows the info page for a group or one-to-one chat session. initParams reads the group id and
 * session type from the launching intent and registers a listener for "update_group_member"
 * events, which stays registered until onDestroy. initViews shows or hides the group-only actions
 * by session type, and loadData asks the GroupSessionInfoPresenter to reload. The presenter is
 * built with this activity as its DetailPageHolder, and the holder getters hand it the widgets.
 * Managers edit the name and notice in SetGroupInfoActivity, which is launched for a result that
 * onActivityResult writes straight into the views.
 */
package com.vellano.vellano.ui.im;

import listeners.MemberUpdateListener;

import app.core.AnalyticsTracker;
import app.session2.GroupSessionInfoPresenter;

import events.EventBus;

import mvp.BasePresenter2;

import ui.holder.DetailPageHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vellano.vellano.R;
import com.lqr.optionitemview.OptionItemView;
import com.lqr.recyclerview.LQRRecyclerView;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;
import com.pelvalor.mobileim.uikit.ui.activity.SetGroupInfoActivity;
import com.pelvalor.mobileim.uikit.ui.base.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class GroupInfoActivity extends BaseActivity<DetailPageHolder, GroupSessionInfoPresenter> implements DetailPageHolder {

    // 请求码
    public static final int REQUEST_ADD_MEMBER = 1000;
    public static final int REQUEST_REMOVE_MEMBER = 1001;
    public static final int REQUEST_GROUP_NAME = 1002;
    public static final int REQUEST_GROUP_NOTICE = 1003;

    // 群组信息变量
    public String groupId = "";

    /**
     * Defaults to GROUP until initParams replaces it with the intent's "sessionType" extra.
     */
    public SessionTypeEnum sessionType = SessionTypeEnum.GROUP;
    public TextView tvMemberCount;
    public LQRRecyclerView recyclerMembers;
    public TextView tvMemberLabel;
    public LQRRecyclerView recyclerAdmins;
    public OptionItemView itemGroupName;
    public TextView tvGroupNotice;
    public AutoLinearLayout layoutGroupNotice;
    public AutoLinearLayout layoutSessionActions;
    public OptionItemView itemClearHistory;
    public Button btnQuitGroup;

    /**
     * Static accessors return the group id and presenter of the given activity to code that holds
     * an instance.
     */
    public static String getGroupId(GroupInfoActivity groupInfoActivity) {
        return groupInfoActivity.groupId;
    }

    public static BasePresenter2 getGroupPresenter(GroupInfoActivity activity) {
        return activity.mPresenter;
    }

    /**
     * 注册事件监听器
     */
    private void registerMemberListener() {
        // The listener is keyed by the event name "update_group_member", and
        // unregisterMemberListener removes it by the same name, so the two strings must match.
        EventBus.getInstance(this).register("update_group_member", new MemberUpdateListener(this));
    }

    /**
     * 注销事件监听
     */
    private void unregisterMemberListener() {
        EventBus.getInstance(this).unregister("update_group_member");
    }

    @Override
    public TextView getTitleView() {
        // The holder getters give the presenter the widget for each role, and the toolbar title
        // serves as the title view.
        return mToolbarTitle;
    }

    @Override
    public OptionItemView getOptionItem() {
        return itemGroupName;
    }

    @Override
    public TextView getSubtitleView() {
        return tvGroupNotice;
    }

    @Override
    public void initParams() {
        Intent intent = getIntent();
        // Both extras are written by start; groupId is null if the extra is missing, because
        // getStringExtra returns null.
        groupId = intent.getStringExtra("groupId");
        sessionType = (SessionTypeEnum) intent.getSerializableExtra("sessionType");

        // The listener is registered here and removed in onDestroy, which ties it to the
        // activity's lifetime.
        registerMemberListener();
    }

    @Override
    public void loadData() {
        // reload runs before onSessionUpdated, which receives the type and id read in initParams.
        mPresenter.reload();
        mPresenter.onSessionUpdated(sessionType,groupId);
    }

    @Override
    public void setListeners() {
        // 设置群名称点击监听器
        itemGroupName.setOnClickListener(v -> {
            // Editing opens only when the presenter has group info and the current user is a
            // manager; otherwise the tap does nothing.
            if (mPresenter.getGroupInfo() != null && mPresenter.isManager()) {
                Intent intent = new Intent(GroupInfoActivity.this, SetGroupInfoActivity.class);
                intent.putExtra("groupId", groupId);
                // Type 1 asks SetGroupInfoActivity for the name editor, the notice click below
                // uses type 2, and each result returns under its own request code.
                intent.putExtra("type", 1);
                intent.putExtra("groupName", mPresenter.getGroupInfo().getSessionName());
                startActivityForResult(intent, REQUEST_GROUP_NAME);
            }
        });

        // 设置群公告点击监听器
        layoutGroupNotice.setOnClickListener(v -> {
            if (mPresenter.getGroupInfo() != null && mPresenter.isManager()) {
                Intent intent = new Intent(GroupInfoActivity.this, SetGroupInfoActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("groupId", groupId);
                intent.putExtra("groupNotice", mPresenter.getGroupInfo().getSessionNotice());
                startActivityForResult(intent, REQUEST_GROUP_NOTICE);
            }
        });

        itemClearHistory.setOnClickListener(v -> {
            mPresenter.onDetach();
        });

        btnQuitGroup.setOnClickListener(v -> {
            mPresenter.showExitConfirm();
        });
    }

    @Override
    public void initViews() {
        tvMemberCount = findViewById(R.id.tv_member_count_label);
        recyclerMembers = findViewById(R.id.recycler_view_members);
        tvMemberLabel = findViewById(R.id.tv_members);
        recyclerAdmins = findViewById(R.id.recycler_view_admins);
        itemGroupName = findViewById(R.id.item_group_name);
        tvGroupNotice = findViewById(R.id.tv_group_notice);
        layoutGroupNotice = findViewById(R.id.layout_group_notice);
        layoutSessionActions = findViewById(R.id.layout_session_actions);
        itemClearHistory = findViewById(R.id.item_clear_chat_history);
        btnQuitGroup = findViewById(R.id.btn_exit_group);

        // The title starts empty; getTitleView exposes this same toolbar title to the presenter.
        setToolbarTitle("");

        // P2P sessions hide the action layout and the quit button, and GROUP shows both; any other
        // type keeps the layout's defaults.
        switch (sessionType) {
            case P2P:
                layoutSessionActions.setVisibility(View.GONE);
                btnQuitGroup.setVisibility(View.GONE);
                break;
            case GROUP:
                layoutSessionActions.setVisibility(View.VISIBLE);
                btnQuitGroup.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled screen changes nothing. Both member
        // codes pass the "selectedIds" list to the presenter. Name and notice results are written
        // into the views directly, with no reload.
        if (requestCode == REQUEST_ADD_MEMBER) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> selectedIds = data.getStringArrayListExtra("selectedIds");
                mPresenter.onManagersUpdated(selectedIds);
            }
        } else if (requestCode == REQUEST_REMOVE_MEMBER) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> selectedIds = data.getStringArrayListExtra("selectedIds");
                mPresenter.onMembersUpdated(selectedIds);
            }
        } else if (requestCode == REQUEST_GROUP_NAME) {
            if (resultCode == RESULT_OK) {
                String groupNName = data.getStringExtra("group_name");
                itemGroupName.setRightText(groupNName);
            }
        } else if (requestCode == REQUEST_GROUP_NOTICE) {
            if (resultCode == RESULT_OK) {
                String notice = data.getStringExtra("group_notice");
                tvGroupNotice.setText(notice);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterMemberListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page tracking is paired: false on pause and true on resume, both under this class's
        // name.
        AnalyticsTracker.getInstance(this).trackPage(this, GroupInfoActivity.class.getName(), false);

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(this).trackPage(this, GroupInfoActivity.class.getName(), true);
    }

    /**
     * Builds the intent with the "groupId" and "sessionType" extras that initParams reads back.
     */
    public static void start(Context context, String groupId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("sessionType", sessionType);
        context.startActivity(intent);
    }


    @Override
    public GroupSessionInfoPresenter createPresenter() {
        // The presenter receives the current groupId and sessionType fields, so it gets the intent
        // values only if initParams has already run.
        return new GroupSessionInfoPresenter(this, groupId, sessionType);
    }

    @Override
    public TextView getInfoView() {
        return tvMemberLabel;
    }

    @Override
    public LQRRecyclerView getListView() {
        // The members list maps to getListView and the admins list to getDetailListView;
        // getStatusView returns the member-count label and getSubmitButton the quit button.
        return recyclerMembers;
    }

    @Override
    public LQRRecyclerView getDetailListView() {
        return recyclerAdmins;
    }

    @Override
    public Button getSubmitButton() {
        return btnQuitGroup;
    }

    @Override
    public TextView getStatusView() {
        return tvMemberCount;
    }
}
