/*
 * Shows the signed-in user's payment QR code, which encodes a recvMoney link carrying the user id,
 * plus two buttons. One button saves the rendered code as an image file, and the other opens a
 * share window. The QR code and both button listeners are set up only when UserSession has a user,
 * so with no user the buttons are not wired.
 */
package com.vellano.vellano.ui.mine;

import app.core.UserSession;
import app.databinding.TwoButtonBinding;
import app.util3.FileCopier;
import app.util3.QrCodeUtils;
import app.share.ShareWindow;
import app.net.DensityUtils;
import app.net.DrawableUtils;

import util.ToastUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

import storage.FileStorage;
import storage.FileType;

//收款二维码页面
public class PayQrcodeActivity extends BaseActivity implements View.OnClickListener {

    public TwoButtonBinding binding;
    public ShareWindow shareDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negative_button:
                //save the qr code image
                String path = FileStorage.saveFile("qrcode.png", FileType.TYPE_IMAGE);
                Bitmap bitmap = DrawableUtils.toBitmap(binding.icon.getDrawable());
                FileCopier.saveBitmap(bitmap, path, false);
                ToastUtils.showText("二维码已保存到" + path);
                break;
            case R.id.positive_button:
                // The share window is created on the first tap and reused afterwards.
                if (shareDialog == null) {
                    shareDialog = new ShareWindow((Activity) context);
                }
                shareDialog.setShareText("support", UserSession.getInstance().getUserId());
                shareDialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TwoButtonBinding) DataBindingUtil.setContentView(this, R.layout.activity_pay_qrcode);
        showStateView();
        if (UserSession.getInstance().getUser() != null) {
            String userId = UserSession.getInstance().getUser().getUserId();
            // For user id 123, for example, the encoded text is "recvMoney?userId=123".
            final String content = "recvMoney?userId=" + userId;
            binding.message.setText("我的随喜码：" + userId);
            // The code is drawn 260 dp square, converted to pixels for the screen's density.
            QrCodeUtils.newBuilder(content)
                    .setBackgroundColor(Color.WHITE)
                    .setForegroundColor(Color.BLACK)
                    .setSize((int) DensityUtils.dpToPx(context, 260))
                    .into(binding.icon);
            binding.negativeButton.setOnClickListener(this);
            binding.positiveButton.setOnClickListener(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
