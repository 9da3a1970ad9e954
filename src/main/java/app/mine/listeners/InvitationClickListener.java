/*
 * Click listener that keeps the UserInvitationActivity it was built for; a click runs an empty
 * onClick.
 */
package app.mine.listeners;

import android.view.View;

import com.vellano.vellano.ui.mine.UserInvitationActivity;

public class InvitationClickListener implements View.OnClickListener {
    public final UserInvitationActivity activity;

    public InvitationClickListener(UserInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
