/*
 * Turns the camera view's outcomes into this activity's result. A photo is saved under
 * PhotoConfig.PHOTO_DIR and returned by path with take_photo set to true. A recording returns its
 * url with take_photo set to false.
 */
package app.session3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import config.PhotoConfig;

import com.cjt2325.cameralibrary.JCameraView;
import com.pelvalor.mobileim.uikit.ui.activity.TakePhotoActivity;

public class TakePhotoListener implements JCameraView.CameraViewListener {

    public final TakePhotoActivity activity;

    public TakePhotoListener(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void quit() {
        // Quitting calls no setResult, so the caller gets Android's default RESULT_CANCELED.
        activity.finish();
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {
        String photoPath = activity.saveBitmap(bitmap, PhotoConfig.PHOTO_DIR);

        Intent intent = new Intent();
        intent.putExtra("take_photo", true);
        intent.putExtra("path", photoPath);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void recordSuccess(String url) {
        Intent intent = new Intent();
        intent.putExtra("take_photo", false);
        intent.putExtra("path", url);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
