/*
 * Lets the user pick an image, reads a QR code from it and routes the text. openScanner requests
 * camera permission on M and later, and the callback classes open the picker. The host activity
 * must forward onActivityResult, which hands the chosen path to a QrDecodeTask on the large pool.
 * That task calls handleScanResult back on the UI thread, which vibrates and then either opens
 * WebActivity and finishes the scanner or shows a toast.
 */
package app.mine;

import util.ToastUtils;

import app.imagepicker.ImagePickerConfig;
import app.imagepicker.ImagePickerLauncher;

import app.pool.PoolRegistry;

import app.databinding.QrScannerBinding;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import app.net.StringUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.mine.ScanActivity;
import com.vellano.vellano.ui.user.model.GlideLoader;
import com.vellano.vellano.ui.web.WebActivity;

import java.util.List;

/**
 * 扫描二维码
 */

public class ScanPresenter {

    public static final String TAG = "ScanPresenter";
    public ImagePickerConfig pickerConfig;
    public ScanActivity activity;
    public QrScannerBinding scanOptions;

    public ScanPresenter(ScanActivity activity, QrScannerBinding scanOptions) {
        this.activity = activity;
        this.scanOptions = scanOptions;
    }

    public static ImagePickerConfig obtainPickerConfig(ScanPresenter presenter) {
        return presenter.createPickerConfig();
    }

    /**
     * Built on first use and cached in pickerConfig, so the permission callback and the pre-M path
     * share one instance.
     */
    private ImagePickerConfig createPickerConfig() {

        if (pickerConfig == null) {

            pickerConfig =
                    new ImagePickerConfig.PickerConfigBuilder(new GlideLoader())
                            .themeColor(activity.getResources().getColor(R.color.div_line))
                            .titleTextColor(activity.getResources().getColor(R.color.colorAccent))
                            .backIconColor(activity.getResources().getColor(R.color.colorAccent))
                            .singleSelect()
                            .build();

        }

        return pickerConfig;
    }

    /**
     * 振动效果
     */
    private void vibrate() {

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);

    }

    public void openScanner() {

        // Runtime permissions exist only from API 23; on older devices the picker opens directly
        // with no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            PermissionUtils.permission(Manifest.permission_group.CAMERA)
                    .rationale(new ScanRationaleCallback(this))
                    .callback(new ScanPermissionCallback(this))
                    .request();

        } else {

            ImagePickerLauncher.start(activity, createPickerConfig());

        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks or a missing Intent end here before the request code is examined.
        if (resultCode != Activity.RESULT_OK || data == null) {

            return;

        }

        // Only results with request code 1002 are handled; the picked paths arrive as a string
        // list under "select_result".
        if (requestCode == 1002) {

            List<String> selectedImages = data.getStringArrayListExtra("select_result");

            if (selectedImages != null && selectedImages.size() > 0) {

                // QR decoding runs on the pool instead of the calling thread; a null or empty
                // selection starts no task.
                PoolRegistry.getLargePool().execute(new QrDecodeTask(this, selectedImages));

            }


        }
    }

    public void handleScanResult(String result) {

        Log.i(TAG, "扫描结果:" + result);

        // The vibration happens before validation, so empty or unsupported results also vibrate.
        vibrate();

        if (TextUtils.isEmpty(result)) {

            ToastUtils.showText("请扫描随喜码");

            return;
        }

        // "recvMoney" results open the H5 page for the userId parameter pulled from the text. For
        // a userId of 42 the page URL ends in "/#/support-mages?userId=42".
        if (result.startsWith("recvMoney")) {

            String userId = StringUtils.getUrlParam(result, "userId");
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("JUMP_WEB_VIEW_URL",
                    UrlConstant.URL_BASE_H5 + "/#/support-mages?userId=" + userId);
            intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/support-mages");
            intent.putExtra("JUMP_WEB_VIEW_TITLE",
                    activity.getString(R.string.support_mages));

            activity.startActivity(intent);

            // The scanner activity finishes after each navigation, so going back skips it.
            activity.finish();

        } else if (result.startsWith("http")) {

            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("JUMP_WEB_VIEW_URL", result);
            activity.startActivity(intent);
            activity.finish();

        } else {

            ToastUtils.showText("请扫描随喜码");

        }
    }


}
