/*
 * Handles taps on the two panels of a split layout for inviting friends, registering itself on
 * both in the constructor. One id switches the main screen to its message tab when the context is
 * MainActivity; the other opens the invitation screen.
 */
package app.social;

import util.ActivityNavigator;

import app.databinding.SplitLayoutBinding;

import android.content.Context;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.MainActivity;
import com.vellano.vellano.ui.mine.UserInvitationActivity;

/**
 * 邀请好友点击事件
 */

public class InviteClickListener implements View.OnClickListener {

    public Context context;
    public SplitLayoutBinding binding;

    public InviteClickListener(Context context, SplitLayoutBinding binding) {
        this.context = context;
        this.binding = binding;
        this.binding.leftPanel.setOnClickListener(this);
        this.binding.rightPanel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_7f0902c3:
                // In any other context this tap does nothing.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).selectMessageTab();
                }
                break;

            case R.id.id_7f0902f8:
                // This start goes through ActivityNavigator and does not use the stored context.
                ActivityNavigator.startActivity(UserInvitationActivity.class);
                break;
        }
    }
}
