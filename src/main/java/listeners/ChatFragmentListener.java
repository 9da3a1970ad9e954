/*
 * Reaches the chat fragment through IMActivity.getChatFragment and its presenter through
 * SessionFragment.getPresenter. Opening the gift window is left to
 * ChatSessionPresenter.loadUserInfo.
 */
package listeners;

import app.chat.session.SessionFragment;
import app.chat3.ChatSessionPresenter;

import callback.SessionCallback;

import com.vellano.vellano.ui.im.IMActivity;

/**
 * IMActivity's listener of its chat fragment: a gift tap opens the gift window for the chat
 * partner; invite results need nothing from the activity.
 */
public class ChatFragmentListener implements SessionCallback {
    public final IMActivity activity;

    public ChatFragmentListener(IMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInviteResult(String first, String second) {
    }

    @Override
    public void onGiftClick() {
        SessionFragment fragment = IMActivity.getChatFragment(activity);
        // Both the fragment and its presenter are checked for null; if either is missing, the tap
        // does nothing.
        if (fragment != null && SessionFragment.getPresenter(fragment) != null) {
            ((ChatSessionPresenter) SessionFragment.getPresenter(fragment)).loadUserInfo();
        }
    }
}
