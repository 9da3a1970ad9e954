/*
 * Hosts one chat session in a SessionFragment. It is opened either with a whole SessionBean or
 * with a contact id, a session type and an optional last-message or question id, which the static
 * start methods pack into the intent. onCreate resolves the contact id, type and session id, pads
 * the action bar below the status bar, sets the title and icon, and then places the fragment. Back
 * presses are routed to the fragment, and a session listener is set on it on each resume.
 */
package com.vellano.vellano.ui.im;

import statusbar.StatusBarHelper;

import listeners.ChatFragmentListener;
import listeners.TitleActionListener;

import app.chat.session.SessionFragment;
import app.databinding.ProfileCardBinding;
import app.helper.DbHelper;
import app.util3.AvatarLoader;

import android.databinding.DataBindingUtil;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.pelvalor.mobileim.bean.SessionBean;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;

public class IMActivity extends BaseActivity {

    public ProfileCardBinding binding;

    public SessionTypeEnum sessionType;

    public String contactsId;

    public String sessionId;

    public SessionBean sessionBean;

    public SessionFragment chatFragment;

    /**
     * Static accessors return the contact id, session type and fragment of the given activity.
     */
    public static String getContactsId(IMActivity activity) {
        return activity.contactsId;
    }

    public static SessionTypeEnum getSessionType(IMActivity activity) {
        return activity.sessionType;
    }

    public static SessionFragment getChatFragment(IMActivity activity) {
        return activity.chatFragment;
    }

    /**
     * 是否是问答聊天
     */
    private boolean isQuestionSession() {
        // A question chat is one with a non-empty question id, taken from the SessionBean when
        // there is one and otherwise from the "questionId" extra.
        if (sessionBean != null) {
            return !TextUtils.isEmpty(sessionBean.getQuestionId());
        } else {
            return !TextUtils.isEmpty(getIntent().getStringExtra("questionId"));
        }
    }

    private void initChatFragment() {
        // 显示聊天面板
        if (sessionBean != null) {
            // A SessionBean supplies everything; otherwise the fragment is built from the contact
            // id, the two extras and the resolved type.
            chatFragment = SessionFragment.newInstance(sessionBean);
        } else {
            chatFragment = SessionFragment.newInstance(contactsId, getIntent().getStringExtra("lastMessageId"), getIntent().getStringExtra("questionId"), sessionType);
        }
        // The drawer_container content is replaced only when a fragment was created.
        if (chatFragment != null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.drawer_container, chatFragment);
            transaction.commit();
        }

    }

    /**
     * 绑定titlebar的动作
     */
    private void initTitleBar() {

        if (sessionBean != null && !TextUtils.isEmpty(sessionBean.getSessionName())) {
            binding.setDescription(sessionBean.getSessionName());
        }

        // For P2P, the contact's cached display name replaces the session name whenever one is
        // known.
        if (sessionType == SessionTypeEnum.P2P && !TextUtils.isEmpty(AvatarLoader.getDisplayName(contactsId))) {
            binding.setDescription(AvatarLoader.getDisplayName(contactsId));
        }

        // Group chats that are not question chats get the group icon; P2P and question chats get
        // the info icon. The listener receives the same flag.
        boolean isGroup = sessionType == SessionTypeEnum.GROUP && !isQuestionSession();

        Drawable drawable = context.getResources().getDrawable(
                isGroup ? R.drawable.ic_group_grey_24dp : R.drawable.ic_info_black_24dp);

        addImageAction(drawable, new TitleActionListener(this, isGroup));
    }


    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    private void adjustStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Only the top padding changes, set to the status bar height on KitKat and later; the
            // other three sides keep their values.
            binding.actionLayout.setPadding(binding.actionLayout.getPaddingLeft(), StatusBarHelper.getStatusBarHeight(this),
                    binding.actionLayout.getPaddingRight(), binding.actionLayout.getPaddingBottom());
        }
    }

    @Override
    public void onBackPressed() {
        // When a fragment exists, back is left to handleBack and super is not called, so the
        // fragment decides what back does.
        if (chatFragment != null) {
            chatFragment.handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_im);

        contactsId = getIntent().getStringExtra("contactsId");
        sessionBean = (SessionBean) getIntent().getSerializableExtra("session");
        // The key "sessioType" matches the one the starter methods write; a missing type falls
        // back to P2P.
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra("sessioType");
        sessionType = sessionType == null ? SessionTypeEnum.P2P : sessionType;

        if (sessionBean != null) {
            // A SessionBean overrides the contact id, session id and type taken from the extras.
            contactsId = sessionBean.getContactId();
            sessionId = sessionBean.getSessionId();
            sessionType = sessionBean.getSessionTypeEnum();
        }

        // 生成会话id
        if (!TextUtils.isEmpty(contactsId)) {
            if (sessionType == SessionTypeEnum.P2P) {
                sessionId = DbHelper.userPairKey(contactsId);
            } else if (sessionType == SessionTypeEnum.GROUP) {
                sessionId = contactsId;
            }
        }
        adjustStatusBarPadding();
        showStateView();
        initTitleBar();
        initChatFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 绑定消息的回调
     */
    @Override
    public void onResume() {
        super.onResume();
        if (chatFragment != null) {
            // A new ChatFragmentListener is set on every resume.
            chatFragment.setSessionListener(new ChatFragmentListener(this));
        }
    }


    /**
     * 根据群id进入会话activity
     */
    public static void startGroupChat(Context context, String groupId, String lastMsgId) {
        Intent intent = new Intent(context, IMActivity.class);
        intent.putExtra("contactsId", groupId);
        intent.putExtra("lastMessageId", lastMsgId);
        intent.putExtra("sessioType", SessionTypeEnum.GROUP);
        context.startActivity(intent);
    }

    /**
     * 根据好友id进入会话activity
     */
    public static void startP2PChat(Context context, String userId, String lastMsgId) {
        Intent intent = new Intent(context, IMActivity.class);
        intent.putExtra("contactsId", userId);
        intent.putExtra("lastMessageId", lastMsgId);
        intent.putExtra("sessioType", SessionTypeEnum.P2P);
        context.startActivity(intent);
    }

    /**
     * 根据提问id进入会话activity
     */
    public static void startQuestionChat(Context context, String groupId, String questionId) {
        // Question chats are group sessions that carry a questionId instead of a last-message id.
        Intent intent = new Intent(context, IMActivity.class);
        intent.putExtra("contactsId", groupId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("sessioType", SessionTypeEnum.GROUP);
        context.startActivity(intent);
    }

    /**
     * 根据会话进入会话activity
     */
    public static void start(Context context, SessionBean sessionBean) {
        Intent intent = new Intent(context, IMActivity.class);
        intent.putExtra("session", sessionBean);
        context.startActivity(intent);
    }
}
