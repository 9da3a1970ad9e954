/*
 * Decodes a QR code from the first picked image path and passes the text to ScanPresenter on the
 * UI thread, or shows a toast when nothing decodes.
 */
package app.mine;

import util.ToastUtils;

import android.text.TextUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import java.util.List;

public class QrDecodeTask implements Runnable {

    public final ScanPresenter presenter;
    public final List paths;

    public QrDecodeTask(ScanPresenter presenter, List paths) {
        this.presenter = presenter;
        this.paths = paths;
    }

    @Override
    public void run() {

        // Only the first path is read; ScanPresenter submits this task only when the list holds at
        // least one entry.
        String result = QRCodeDecoder.syncDecodeQRCode((String) paths.get(0));

        // Decoded on a pool thread; the toast, vibration and next screen belong on the main one.
        presenter.activity.runOnUiThread(() -> {
            // An empty or null decode result never reaches handleScanResult, so that method does
            // not vibrate for it.
            if (TextUtils.isEmpty(result)) {

                ToastUtils.showRes(2131755792);

            } else {

                presenter.handleScanResult(result);

            }
        });
    }
}
