// Stand-in for CJT's JCameraView (photo/video capture view): no camera here, so it never captures and never calls its listener.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {

    public interface CameraViewListener {
        void quit();

        void captureSuccess(Bitmap bitmap);

        void recordSuccess(String url);
    }

    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kept only: nothing is ever captured, so the listener is never called. */
    public void setCameraViewListener(CameraViewListener listener) {
    }
}
