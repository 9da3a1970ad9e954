/*
 * Shows an advertising image in a dialog that closes only from inside itself. The constructor
 * builds the dialog once; showAd loads a model's picture and shows the dialog if hidden; a tap on
 * the image follows the ad link to a mini program or an in-app web page and closes the dialog,
 * while the other control only closes it. The last model given to showAd stays in adModel for the
 * click handler.
 */
package app.social;

import com.blankj.utilcode.util.ScreenUtils;

import app.common.MiniProgramLauncher;

import app.net.DensityUtils;

import app.databinding.AvatarBinding2;

import app.image3.ImageManager;

import android.databinding.DataBindingUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.FlashAdModel;
import com.vellano.vellano.ui.web.WebActivity;

/**
 * 开屏广告弹窗
 */
public class FlashAdDialog implements View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    public AvatarBinding2 binding;

    public FlashAdModel adModel;

    public FlashAdDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        // The guard keeps a repeated call from building a second dialog and binding.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.DialogStyle);
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_advertising, null, false);
            dialog.setContentView(binding.getRoot());
            // Image width is screen width minus 55dp, rounded, and height is 1.3 times that. On a
            // 1080-pixel screen at 3x density: 1080 - 165 = 915 wide, and 915 * 1.3 + 0.5 = 1190
            // high.
            int width = (int) (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(activity, 55.0f) + 0.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width * 1.3 + 0.5));
            binding.avatar.setLayoutParams(params);
            dialog.setCanceledOnTouchOutside(false);
            binding.icon.setOnClickListener(this);
            binding.avatar.setOnClickListener(this);
            // Returning true for the back key consumes it, so with outside touches also ignored
            // the dialog closes only through dismiss().
            dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        }
    }

    public void showAd(FlashAdModel model) {
        // A null model keeps the previous adModel and image but still shows the dialog.
        if (model != null) {
            adModel = model;
            ImageManager.getInstance().loadWithPlaceholder(activity, model.getPicUrl(), binding.avatar, R.drawable.dialog_bg);
        }
        // show() is called only while the dialog is hidden.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_layout:
                // Without a model the tap does nothing and the dialog stays open; with one, the
                // dialog closes even when the link is empty.
                if (adModel != null) {
                    String link = adModel.getLink();
                    if (!TextUtils.isEmpty(link)) {
                        if (link.startsWith("miniprogram://")) {
                            String subLink = link.substring("miniprogram://".length());
                            MiniProgramLauncher.launchMiniProgram(activity, subLink);
                        } else {
                            Intent intent = new Intent(activity, WebActivity.class);
                            intent.putExtra("JUMP_WEB_VIEW_URL", link);
                            intent.putExtra("JUMP_WEB_VIEW_PAGE", "advert");
                            intent.putExtra("JUMP_WEB_VIEW_ID", adModel.getId());
                            intent.putExtra("JUMP_WEB_VIEW_SHARE", true);
                            activity.startActivity(intent);
                        }
                    }
                    dismiss();
                }
                break;

            case R.id.titleAction:
                dismiss();
                break;
        }
    }


    public void dismiss() {
        // Dismissing only while visible makes repeated calls do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
