package app.chat;

import com.vellano.vellano.ui.user.UserInfoActivity;

import avatar.AvatarClickListener;

/**
 * Opens the profile of a user whose avatar was tapped in the chat, using the owning fragment's
 * context.
 */
public class SessionUserCallback implements AvatarClickListener {

    public final ChatFragment fragment;

    public SessionUserCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openUserInfo(String userId) {
        UserInfoActivity.start(fragment.context, userId);
    }
}
