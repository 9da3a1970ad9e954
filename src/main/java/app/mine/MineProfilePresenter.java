/*
 * Drives the profile header of the mine tab: bindUser copies a User into the views, and onClick
 * turns taps into navigation, sign-in, sharing or copying the invite code. The constructor makes
 * this object the click listener of twelve views, so the binding must already be inflated. Sign-in
 * goes through a SignPresenter created on first use, which reports back to onSigned. onSigned adds
 * one to the session user's merits and locks the sign-in row.
 */
package app.mine;

import app.core.UserSession;

import app.tabs.MineFragment;

import app.databinding.ItemLayoutBinding2;

import app.share.ShareWindow;

import user.presenter.SignPresenter;

import util.ToastUtils;
import util.ActivityNavigator;

import app.image3.ImageManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import app.util3.AvatarLoader;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.mine.MyScoreWebActivity;
import com.vellano.vellano.ui.mine.UserInfoSetActivity;
import com.vellano.vellano.ui.user.FansActivity;
import com.vellano.vellano.ui.user.FollowedActivity;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.user.model.User;
import com.vellano.vellano.ui.web.WebActivity;

public class MineProfilePresenter implements View.OnClickListener, SignPresenter.SignCallback {
    public Context context;
    public ShareWindow shareHelper;
    public ItemLayoutBinding2 binding;
    public SignPresenter signInHelper;
    /**
     * Fragment handed to the score screen launch in onClick.
     */
    public final MineFragment host;

    public MineProfilePresenter(Context context,
                                MineFragment host,
                                ItemLayoutBinding2 binding) {
        this.context = context;
        this.host = host;
        this.binding = binding;

        this.binding.layoutItem3.setOnClickListener(this);
        this.binding.ivAvatar.setOnClickListener(this);
        this.binding.ivIcon3.setOnClickListener(this);
        this.binding.layoutItem1.setOnClickListener(this);
        this.binding.layoutItem2.setOnClickListener(this);
        this.binding.layoutItem4.setOnClickListener(this);
        this.binding.layoutItem7.setOnClickListener(this);
        this.binding.layoutItem10.setOnClickListener(this);
        this.binding.layoutItem9.setOnClickListener(this);
        this.binding.tvText7.setOnClickListener(this);
        this.binding.tvText8.setOnClickListener(this);
        this.binding.layoutItem8.setOnClickListener(this);
    }

    private void openFans() {
        Intent intent = new Intent(context, FansActivity.class);
        // Passes the session user's own id as the userId extra; openFollowed does the same.
        intent.putExtra("userId", UserSession.getInstance(context).getUserId());
        context.startActivity(intent);
    }

    private void openFollowed() {
        Intent intent = new Intent(context, FollowedActivity.class);
        intent.putExtra("userId", UserSession.getInstance(context).getUserId());
        context.startActivity(intent);
    }

    private void openScoreWeb() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/my-score");
        intent.putExtra("JUMP_WEB_VIEW_PAGE",  "/#/my-score");
        intent.putExtra("JUMP_WEB_VIEW_TITLE", context.getString(2131756053));
        context.startActivity(intent);
    }

    private void signIn() {
        if(signInHelper == null) {
            // Created on first sign-in and reused, with this presenter as its callback.
            signInHelper = new SignPresenter(context, this);
        }
        signInHelper.sign();
    }

    public void bindUser(User user) {
        // The placeholder image is picked by user type.
        ImageManager.getInstance().loadWithPlaceholder(context,
                user.getAvatarUrl(),
                binding.ivAvatar,
                AvatarLoader.getPlaceholder(user.getUserType()));
        binding.itvLabel.setText(user.getNickname());
        // Level is shown with an "LV:" prefix, e.g. level 5 as "LV:5".
        binding.tvText9.setText("LV:" + user.getLevel());
        binding.tvText2.setText(user.getAge() + "岁");
        binding.tvText1.setText(user.getAddress());
        // Checks the view's text after setting it, so a null or an empty address both hide the
        // line.
        binding.tvText1.setVisibility(TextUtils.isEmpty(binding.tvText1.getText()) ? View.GONE: View.VISIBLE);
        binding.tvText2.setVisibility(View.GONE); //年龄不显示
        binding.tvBoldText2.setText(user.getFollowedCount());
        binding.tvBoldText1.setText(user.getFansCount());
        boolean isMaster = user.isBuddhist();
        binding.itvLabel.setDrawable(isMaster ?
                2131231571 : 2131231570);
        updateSignStatus(user.getSignStatus());
        // Merits fill two views, but onSigned later updates only tvText3.
        binding.tvBoldText3.setText(user.getMerits());
        binding.tvText3.setText(user.getMerits());
        binding.tvText10.setText(user.getStarBean());
        binding.tvText7.setText("我的邀请码：" + user.getMyInviteCode());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_7f090253:
                // Opens the user info screen for the session user's id.
                UserInfoActivity.start(context, UserSession.getInstance().getUserId());
                break;
            case R.id.id_7f0902e1:
            case R.id.id_7f0903e1:
                // Opens settings only while a session user exists; otherwise the tap does nothing.
                if (UserSession.getInstance().getUser() != null) {
                    ActivityNavigator.startActivity(UserInfoSetActivity.class);
                }
                break;
            case R.id.id_7f0902db:
                openFans();
                break;
            case R.id.id_7f0902dc:
                openFollowed();
                break;
            case R.id.id_7f0902e3:
            case R.id.id_7f0903ec:
                MyScoreWebActivity.startForResult(context, host,1001);
                break;
            case R.id.id_7f0902fb:
                signIn();
                break;
            case R.id.id_7f09027b:
                if (shareHelper == null) {
                    // Built once from the context cast to Activity, so this presenter must be
                    // given an Activity context.
                    shareHelper = new ShareWindow((Activity) context);
                }

                shareHelper.setShareText("invite", UserSession.getInstance().getUserId());
                shareHelper.show();
                break;
            case R.id.id_7f0904fa:
            case R.id.id_7f0904f9:
                ClipboardManager copy = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the invite code from the session user rather than from the bound text,
                // then shows a toast.
                copy.setText(UserSession.getInstance().getUser().getMyInviteCode());
                ToastUtils.show(2131755278);
                break;
            default:
                break;
        }
    }

    /**
     * Status 0 means not yet signed: the sign-in row stays clickable with the first title, icon
     * and background. Any other value disables the row and swaps all three, e.g. the 1 passed from
     * onSigned.
     */
    private void updateSignStatus(int status) {
        binding.layoutItem7.setEnabled(status == 0);
        binding.tvTitle.setText(status == 0 ? 2131756054 : 2131756055);
        binding.ivIcon4.setImageResource(status == 0 ? 2131231590 : 2131231506);
        binding.tvTitle.setBackgroundResource(status == 0 ? 2131231393 : 2131231394);
    }

    @Override
    public void onSigned() {
        // 签到成功
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            // Merits are kept as a string, so they are parsed, incremented and written back, e.g.
            // "12" becomes "13". Storing the user back in the session lets later reads see the new
            // value.
            int result = Integer.parseInt(user.getMerits()) + 1;
            user.setMerits(String.valueOf(result));
            UserSession.getInstance().setUser(user);
            binding.tvText3.setText(user.getMerits());
        }
        // Runs even without a session user, so the row is locked after any successful sign-in.
        updateSignStatus(1);
    }

}
