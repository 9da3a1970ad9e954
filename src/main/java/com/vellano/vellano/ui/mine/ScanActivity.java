/*
 * Sets its layout through data binding after the base onCreate, then hands the binding to
 * ScanPresenter. The album action and the camera permission request both lead into that presenter
 * or the permission listeners. Album results come back here and go straight to the presenter.
 */
package com.vellano.vellano.ui.mine;

import app.databinding.QrScannerBinding;
import app.mine.ScanPresenter;
import app.mine.listeners.ScanPermissionListener;
import app.mine.listeners.ScanPermissionRationaleListener;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

//扫一扫页面: 相机扫码, 或从相册选图识别
public class ScanActivity extends BaseActivity {

    public QrScannerBinding binding;
    public ScanPresenter scanPresenter;

    /**
     * Static accessor to the binding, for code that holds only the activity.
     */
    public static QrScannerBinding getQrCodeView(ScanActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the presenter is created, because the presenter receives this binding.
        binding = (QrScannerBinding) DataBindingUtil.setContentView(this, R.layout.activity_scan);
        showStateView();
        scanPresenter = new ScanPresenter(this, binding);
        // The toolbar action picks a picture from the album and decodes the code in it.
        addTextAction("相册", v -> scanPresenter.openScanner());
        // The camera preview and spotting start once the camera permission is granted.
        PermissionUtils.permission(Manifest.permission.CAMERA)
                .rationale(new ScanPermissionRationaleListener(this))
                .callback(new ScanPermissionListener(this))
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without filtering. scanPresenter is set in onCreate, so it
        // exists by the time a result arrives.
        scanPresenter.onActivityResult(requestCode, resultCode, data);
    }
}
