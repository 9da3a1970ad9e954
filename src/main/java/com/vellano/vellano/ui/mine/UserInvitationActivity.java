package com.vellano.vellano.ui.mine;

import app.core.UserSession;
import app.databinding.TitleBarBinding;
import app.mine.listeners.InvitationClickListener;

import android.os.Bundle;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.user.model.User;

import android.databinding.DataBindingUtil;

//邀请好友页面: 应用图标和我的邀请码
public class UserInvitationActivity extends BaseActivity {

    public TitleBarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TitleBarBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_invitation);
        showStateView();
        binding.iconView.setImageResource(R.drawable.ic_logo);
        binding.nameView.setText("邀请好友一起来，填写你的邀请码");
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            binding.valueView.setText("我的邀请码：" + user.getMyInviteCode());
        }
        binding.rootLayout.setOnClickListener(new InvitationClickListener(this));
    }
}
