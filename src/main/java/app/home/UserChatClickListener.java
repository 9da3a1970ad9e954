/*
 * Opens a one-to-one chat with the user bound to a list row when the row is clicked. The context
 * comes from the holder's owning adapter, and an empty string is passed as the third argument.
 */
package app.home;

import android.view.View;

import com.vellano.vellano.ui.im.IMActivity;

public class UserChatClickListener implements View.OnClickListener {

    public final UserListAdapter.UserViewHolder holder;
    public final com.vellano.vellano.ui.user.model.User user;

    public UserChatClickListener(UserListAdapter.UserViewHolder holder, com.vellano.vellano.ui.user.model.User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        IMActivity.startP2PChat(UserListAdapter.getContext(holder.getOwnerAdapter()), user.getUserId(), "");
    }
}
