/*
 * Avatar tap handler for the chat screen that opens the profile of the tapped user id, using the
 * chat fragment's context.
 */
package app.chat;

import com.vellano.vellano.ui.user.UserInfoActivity;

import listener.AvatarClickListener;

public class SessionUserCallback implements AvatarClickListener {

    public final ChatFragment fragment;

    public SessionUserCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAvatarClick(String userId) {
        UserInfoActivity.start(fragment.context, userId);
    }
}
