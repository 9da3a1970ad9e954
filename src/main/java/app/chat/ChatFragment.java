/*
 * Hosts one chat session, either one-to-one (P2P) or group. The factory methods pack either a
 * whole session bean or a contact id, last-message id and session type into the arguments.
 * onCreate turns those into contactId, sessionId, sessionType and, for P2P, a User built from the
 * locally cached IM user. onCreateView then sets the title, creates the gift controller and title
 * bar, and embeds a child SessionFragment that calls back into this class. For P2P it also fetches
 * the full profile, whose callback decides whether message input is enabled.
 */
package app.chat;

import com.vellano.vellano.R;

import app.chat.session.SessionFragment;

import app.core.UserSession;

import app.databinding.TextPromptBinding;

import app.jumpbar.JumpBannerViews;

import app.session2.GiftSendController;

import gift.window.GiftWindow;

import callback.SessionCallback;

import android.databinding.DataBindingUtil;

import app.helper.DbHelper;

import app.util3.AvatarLoader;

import user.presenter.FullUserInfoPresenter;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.user.model.User;
import com.pelvalor.mobileim.bean.ImUser;
import com.pelvalor.mobileim.bean.SessionBean;
import com.pelvalor.mobileim.bean.enums.SessionTypeEnum;

/**
 * Chat screen for a single P2P or group session.
 */
 public class ChatFragment extends BaseChatFragment
        implements FullUserInfoPresenter.FullUserInfoCallback, SessionCallback, GiftWindow.GiftListener {

    /**
     * Bundle keys shared by the factory methods and onCreate; changing a value breaks fragments
     * whose arguments Android restores after recreation.
     */
    public static final String CONTACTS_ID_KEY = "contactsId";
    private static final String LAST_MESSAGE_ID_KEY = "lastMessageId";
    private static final String QUESTION_ID_KEY = "questionId";
    private static final String SESSION_KEY = "session";
    private static final String SESION_TYPE_KEY = "sessioType";
    public TextPromptBinding binding;
    public JumpBannerViews titleBar;
    /**
     * contactId and sessionType are read directly by SessionHeaderClickListener to choose which
     * info screen to open.
     */
    public String contactId;
    /**
     * Taken from the session bean, or for P2P recomputed in onCreate by DbHelper.userPairKey from
     * contactId; passed to GiftSendController.
     */
    public String sessionId;
    public SessionTypeEnum sessionType;
    /**
     * Set in onCreate only for P2P, then replaced by the fetched profile in onUserLoaded; it stays
     * null for group sessions.
     */
    public User user;
    public SessionBean sessionBean;
    public SessionFragment chatView;
    public GiftSendController sessionHeader;
    public FullUserInfoPresenter userPresenter;

    /**
     * When a bean is given, onCreate takes contactId, sessionId and type from it.
     */
    public static ChatFragment newInstance(SessionBean sBean) {
        ChatFragment fragmentchat = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SESSION_KEY, sBean);
        fragmentchat.setArguments(bundle);
        return fragmentchat;
    }

    public static ChatFragment newGroupInstance(String contactId, String lastMessageId) {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTACTS_ID_KEY, contactId);
        bundle.putString(LAST_MESSAGE_ID_KEY, lastMessageId);
        bundle.putSerializable(SESION_TYPE_KEY, SessionTypeEnum.GROUP);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null sessionType is stored as-is, and onCreate then falls back to P2P.
     */
    public static ChatFragment newInstance(String contactId, String lastMessageId, SessionTypeEnum sessionType) {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTACTS_ID_KEY, contactId);
        bundle.putString(LAST_MESSAGE_ID_KEY, lastMessageId);
        bundle.putSerializable(SESION_TYPE_KEY, sessionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A session bean takes priority; otherwise the child is built from the contact id, the
     * argument ids and the resolved type.
     */
    private void initChatView() {
        if (sessionBean != null) {
            chatView = SessionFragment.newInstance(sessionBean);
        } else {
            chatView = SessionFragment.newInstance(contactId, getArguments().getString(LAST_MESSAGE_ID_KEY),
                    getArguments().getString(QUESTION_ID_KEY), sessionType);
        }
        if (chatView != null) {
            // This fragment is the child's SessionCallback, so sent gifts and texts are reported
            // back to onGiftSent and onTextSent.
            chatView.setSessionListener(this);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // replace rather than add, so a repeated onCreateView swaps out any earlier child
            // instead of stacking a second one.
            transaction.replace(2131296652, chatView);
            transaction.commit();
        }
    }

    private void initTitleBar() {
        // The title bar's back action goes through onBackPressed, so it behaves exactly like the
        // system back key.
        titleBar = new JumpBannerViews(binding.getRoot().findViewById(2131297267), true, view -> onBackPressed());
        titleBar.showIconButton(context.getResources().getDrawable(2131231061), new SessionHeaderClickListener(this));
    }

    @Override
    public void onGiftClick() {
        sessionHeader.inviteUser(user);
    }

    @Override
    public boolean onBackPressed() {
        // The press counts as consumed whenever a child exists, whatever handleBack does; false
        // lets the caller handle back.
        if (chatView != null) {
            chatView.handleBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolution order: contactId and type come from the arguments, a missing type becomes
        // P2P, then a session bean overrides all three. Example: newInstance("42", null, null)
        // gives contactId "42" and P2P.
        if (getArguments() != null) {
            contactId = getArguments().getString(CONTACTS_ID_KEY);
            sessionBean = (SessionBean) getArguments().getSerializable(SESSION_KEY);
            sessionType = (SessionTypeEnum) getArguments().getSerializable(SESION_TYPE_KEY);
            if (sessionType == null) {
                sessionType = SessionTypeEnum.P2P;
            }
            if (sessionBean != null) {
                contactId = sessionBean.getContactId();
                sessionId = sessionBean.getSessionId();
                sessionType = sessionBean.getSessionTypeEnum();
            }
            // Builds a provisional User from the locally cached IM user, so the title and avatar
            // work before the network profile arrives.
            if (!TextUtils.isEmpty(contactId) && sessionType == SessionTypeEnum.P2P) {
                sessionId = DbHelper.userPairKey(contactId);
                ImUser imUser = AvatarLoader.findUser(contactId);
                user = new User();
                user.setUserId(contactId);
                user.setAvatarUrl(imUser.getAvatarUrl());
                user.setNickname(imUser.getUserName());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_new, container, false);
        // The session name wins if it is non-empty, then the P2P nickname; a group opened without
        // a bean gets no title here.
        if (sessionBean != null && !TextUtils.isEmpty(sessionBean.getSessionName())) {
            binding.setTitle(sessionBean.getSessionName());
        } else if (user != null) {
            binding.setTitle(user.getNickname());
        }
        // Needs the sessionId resolved in onCreate; onGiftClick relies on this controller
        // existing.
        sessionHeader = new GiftSendController(getActivity(), sessionId, this);
        initTitleBar();
        initChatView();
        // Only P2P chats fetch the full profile; the result arrives in onUserLoaded.
        if (sessionType == SessionTypeEnum.P2P) {
            userPresenter = new FullUserInfoPresenter(context, this);
            userPresenter.fetchUserInfo(contactId);
        }
        // The base class wraps the root for swipe-back, removing this fragment from the navigator
        // once it is swiped away.
        return wrapView(binding.getRoot(), getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatView != null) {
            // Re-set on every resume; tapping an avatar opens that user's profile.
            chatView.setAvatarClickListener(new SessionUserCallback(this));
        }
    }

    @Override
    public void onUserLoaded(User user) {
        if (user != null) {
            this.user = user;
            // Input is enabled only when the chat partner isBuddhist and the current account
            // isNormalUser; in every other combination it is disabled.
            boolean buddhistChat = this.user.isBuddhist() && UserSession.getInstance().isNormalUser();
            if (chatView != null) {
                chatView.setInputEnabled(buddhistChat);
            }
        }
    }

    @Override
    public void onGiftSent(Gift gift, User user) {
        // Forwards the gift to the child so it can show it in the conversation.
        if (chatView != null) {
            chatView.onGiftSent(gift, user);
        }
    }

    @Override
    public void onTextSent(String text, String senderId) {
    }

    @Override
    public void onInviteResult(String first, String second) {
    }

    @Override
    public void onLoadFailed() {
    }
}
