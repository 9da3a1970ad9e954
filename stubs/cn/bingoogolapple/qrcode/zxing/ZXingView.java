// Stand-in for BGAQRCode's ZXingView (camera QR scanner view): no camera here, so it shows nothing and never reports a code.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingView extends FrameLayout {

    public ZXingView(Context context) {
        super(context);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCamera() {
    }

    public void startSpot() {
    }
}
