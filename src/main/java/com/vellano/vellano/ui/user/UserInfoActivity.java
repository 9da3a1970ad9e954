/*
 * Shows a user profile for the id passed in the "user_id" extra: a header bound to the loaded
 * User, a tabbed pager of that user's content, and a follow toggle. On creation it builds the
 * views and pager first, then starts three presenters whose callbacks fill the header, retitle the
 * tabs with content counts and set the follow state. The binding's expanded flag holds whether the
 * viewer follows this user, and clicks are ignored until a User has arrived.
 */
package com.vellano.vellano.ui.user;

import app.content.AppBarOffsetFragment;

import app.core.UserSession;

import app.databinding.UserProfileBinding;

import app.ui.adapter.ProfilePagerAdapter;

import statusbar.StatusBarHelper;
import util.ToastUtils;

import user.presenter.ContentStsPresenter;
import user.presenter.FollowPresenter;
import user.presenter.FullUserInfoPresenter;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.thought.ImageGalleryActivity;
import com.vellano.vellano.ui.user.model.ContentStsBean;
import com.vellano.vellano.ui.user.model.User;
import com.vellano.vellano.ui.web.WebActivity;

import android.databinding.DataBindingUtil;

public class UserInfoActivity extends BaseActivity implements FullUserInfoPresenter.FullUserInfoCallback, View.OnClickListener, FollowPresenter.FollowCallback, AppBarLayout.OnOffsetChangedListener, ContentStsPresenter.StsCallback
{

    public static final String TAG = "UserInfoActivity";

    public FullUserInfoPresenter userPresenter;
    public ContentStsPresenter contentStatsPresenter;
    public FollowPresenter followPresenter;
    public ProfilePagerAdapter pagerAdapter;
    /**
     * Null until onUserLoaded gets a non-null user; onClick, toggleFollow and onBuddhistTemple all
     * bail out while it is null.
     */
    public User user;
    public String userId;


    public UserProfileBinding binding;

    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, UserInfoActivity.class);
        starter.putExtra("user_id", userId);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (UserProfileBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_info);

        userId = getIntent().getStringExtra("user_id");
        // initViews must come first: it creates pagerAdapter with userId, and onStsLoaded later
        // calls updateTitles on that adapter without a null check.
        initViews();
        initPresenters();
    }

    private  void initPresenters(){
        userPresenter = new FullUserInfoPresenter(context, this);
        contentStatsPresenter = new ContentStsPresenter(context, this);
        followPresenter = new FollowPresenter(context, this);

        // With no id nothing is requested, so user stays null and the follow and avatar clicks do
        // nothing.
        if (! TextUtils.isEmpty(userId)) {
            userPresenter.fetchUserInfo(userId);
            contentStatsPresenter.requestContentSts(userId);
            // Follow status is asked for only when someone is logged in; otherwise the follow
            // state is not set here.
            if (UserSession.getInstance().isLoggedIn()) {
                followPresenter.requestFollowStatus(userId);
            }
        }
    }

    private void initViews(){
        setupViewPager();

        binding.header.setBackgroundColor(getResources().getColor(R.color.color_for_white));

        binding.appBar.addOnOffsetChangedListener(this);
        binding.avatarView.setOnClickListener(this);
        binding.followButton.setOnClickListener(this);

    }

    /**
     * Passes each app bar scroll offset to the page currently shown, but only when that page
     * implements AppBarOffsetFragment.
     */
    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (null == pagerAdapter) {
            return;
        }
        Fragment fragment = pagerAdapter.getItem(binding.pager.getCurrentItem());
        if (null == fragment) {
            return;
        }
        if (fragment instanceof AppBarOffsetFragment) {
            ((AppBarOffsetFragment) fragment).onOffsetChanged(appBarLayout, verticalOffset);
        }
    }


    private void setupViewPager() {
        pagerAdapter = new ProfilePagerAdapter(getFragmentManager(), userId);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.pager);
    }

    @Override public void onLoadFailed() {
    }


    @Override
    public void onUserLoaded(User userInfo) {
        // A null result is ignored and leaves any earlier user and header in place.
        if (userInfo != null) {
            user = userInfo;
            binding.setUser(user);
            if(!TextUtils.isEmpty(user.getUserIntro())){
                binding.introText.setContent(user.getUserIntro());
            } else {
                // An empty or null intro shows a fixed placeholder instead of a blank area.
                binding.introText.setContent("(暂无个人简介)");
            }

            // nameText is shown only for merchant user types; INVISIBLE rather than GONE keeps its
            // space in the layout.
            if (UserSession.getInstance().isMerchantType(userInfo.getUserType())) {
                binding.nameText.setVisibility(View.VISIBLE);
            } else {
                binding.nameText.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override public void onStsLoaded(ContentStsBean statsBean) {
        if (null != statsBean) {
            pagerAdapter.updateTitles(statsBean);
            // The tab strip is attached to the pager again after the titles change so it picks up
            // the new titles.
            binding.tabLayout.setViewPager(binding.pager);
        }
    }

    @Override
    public void onUnfollowSucceed() {
        // The binding's expanded flag stands for followed: true after a follow, false after an
        // unfollow, and the server's status when loaded.
        binding.setExpanded(false);
    }

    @Override public void onFollowedStatus(boolean isFollowed) {
        binding.setExpanded(isFollowed);
    }

    @Override
    public void onFollowSucceed() {
        binding.setExpanded(true);
    }


    private void toggleFollow() {
        if (user == null) {
            return;
        }
        // The current flag picks the request: followed users get an unfollow, others a follow; the
        // flag changes only when a success or status callback arrives.
        if (binding.getExpanded()) {
            followPresenter.requestUnfollow(user.getUserId());
        } else {
            followPresenter.requestFollow(user.getUserId());
        }
    }

    @Override
    public void applyStatusBar() {
        // isLightStatusBar always returns true here, so the status bar gets the white color with
        // light-mode icons.
        StatusBarHelper.with(this)
                .setLightStatusBar(isLightStatusBar())
                .setStatusBarColor(isLightStatusBar() ? R.color.color_for_white : R.color.color_for_primary_dark)
                .setNavigationBarColor(android.R.color.white)
                .setLightNavigationBar(true)
                .apply();
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    public void onBack(View view) {
        onBackPressed();
    }

    public void onBuddhistTemple(View view) {
        // Needs a loaded user with a temple id; otherwise a toast is shown and no page opens.
        if (null == user || TextUtils.isEmpty(user.getTempleId())) {
            ToastUtils.show("资料维护中");
            return;
        }

        Intent intent = new Intent(context, WebActivity.class);
        // The page URL carries the profile's userId, not the temple id; for userId "42" it is
        // URL_BASE_H5 + "/#/temple?userId=42".
        intent.putExtra("JUMP_WEB_VIEW_URL",
                UrlConstant.URL_BASE_H5 + "/#/temple" + "?userId=" + userId);
        intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/temple");
        intent.putExtra("JUMP_WEB_VIEW_TITLE", "寺庙官网");
        intent.putExtra("JUMP_WEB_VIEW_SHARE", true);

        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Both clickable views need the loaded user, so taps before onUserLoaded are dropped.
        if (user == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.follow_button:
                toggleFollow();
                break;

            case R.id.avatar_view:
                // The avatar opens the gallery only when the user has a non-empty avatar URL.
                if (!TextUtils.isEmpty(user.getAvatarUrl())) {
                    ImageGalleryActivity.launchWithUrl(context, user.getAvatarUrl());
                }
                break;
        }
    }
}
