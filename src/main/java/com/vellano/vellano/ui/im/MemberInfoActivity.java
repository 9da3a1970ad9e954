/*
 * Shows another user's profile page. onCreate reads the "user_id" extra and asks a
 * FullUserInfoPresenter to fetch that user. onUserLoaded stores the user, caches the name and
 * avatar, and fills the labels and option rows. Tapping the avatar opens the image gallery, and
 * tapping rowTwo opens a CertDialog for the loaded user.
 */
package com.vellano.vellano.ui.im;

import user.presenter.CertDialog;
import user.presenter.FullUserInfoPresenter;

import listeners.GlobalLayoutListener;

import app.image3.ImageManager;
import app.databinding.ProfileOptionsBinding;
import app.util3.AvatarLoader;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.thought.ImageGalleryActivity;
import com.vellano.vellano.ui.user.model.User;

public class MemberInfoActivity extends BaseActivity implements View.OnClickListener, FullUserInfoPresenter.FullUserInfoCallback {

    public ProfileOptionsBinding binding;

    public FullUserInfoPresenter memberInfoPresenter;

    public User user;


    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    public CertDialog sharePopup;

    private void showSharePopup() {
        // Does nothing until a user has loaded. The dialog is created on first use and reused
        // after that.
        if (user == null)
            return;

        if (sharePopup == null)
            sharePopup = new CertDialog(this);

        sharePopup.requestCert(user);
        sharePopup.showDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivAvatar) {
            // The gallery opens only when an avatar URL exists.
            if (user != null && !TextUtils.isEmpty(user.getAvatarUrl()))
                ImageGalleryActivity.launchWithUrl(context, user.getAvatarUrl());
        } else if (v.getId() == R.id.rowTwo) {
            showSharePopup();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_info);
        showStateView();
        binding.setTitle("个人主页");
        String userId = getIntent().getStringExtra("user_id");
        // Without a user id, the page stays as the state view and nothing is fetched.
        if (TextUtils.isEmpty(userId)) return;
        memberInfoPresenter = new FullUserInfoPresenter(context, this);
        memberInfoPresenter.fetchUserInfo(userId);
    }

    @Override
    public void onUserLoaded(User user) {
        // A null result leaves the page, and any user loaded earlier, unchanged.
        if (user != null) {
            this.user = user;
            // When isBuddhist is true, optionFive and rowTwo are shown and rowThree is hidden;
            // otherwise the reverse.
            binding.optionFive.setVisibility(user.isBuddhist() ? View.VISIBLE : View.GONE);
            binding.rowTwo.setVisibility(user.isBuddhist() ? View.VISIBLE : View.GONE);
            binding.rowThree.setVisibility(user.isBuddhist() ? View.GONE : View.VISIBLE);
            AvatarLoader.cacheUser(user.getUserId(), user.getNickname(), user.getAvatarUrl(), user.getUserType());
            ImageManager.getInstance().loadWithPlaceholder(context, user.getAvatarUrl(), binding.avatar, AvatarLoader.getPlaceholder(user.getUserType()));
            binding.labelTwo.setText(user.getNickname());
            binding.labelOne.setText("ID：" + user.getUserId());
            binding.optionFive.setRightText(user.getLocation());
            binding.optionTwo.setRightText(user.getBirthDate());
            binding.optionOne.setRightText(user.getAddress());
            binding.optionThree.setRightText(user.getCareer());
            binding.optionFour.setRightText(user.getMajor());
            // The layout listener is added before the signature text is set, so it is in place
            // when that text is laid out.
            binding.labelThree.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new GlobalLayoutListener(this));
            binding.labelThree.setText(user.getSignatureText());
            // Click handlers are attached only after a user loads, so taps before then do nothing.
            binding.avatar.setOnClickListener(this);
            binding.rowTwo.setOnClickListener(this);
        }
    }

    @Override
    public void onLoadFailed() {

    }
}
