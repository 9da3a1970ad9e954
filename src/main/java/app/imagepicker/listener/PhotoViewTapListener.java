/*
 * Forwards every photo tap on a PhotoView to ImagePreviewBaseActivity.ca, ignoring the tapped view
 * and the x and y coordinates.
 */
package app.imagepicker.listener;

import android.view.View;

import com.lqr.imagepicker.ui.ImagePreviewBaseActivity;

import photo.PhotoView;

public class PhotoViewTapListener implements PhotoView.PhotoViewTapCallback {
    
    public final ImagePreviewBaseActivity activity;
    
    public PhotoViewTapListener(ImagePreviewBaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPhotoTap(View view, float x, float y) {
        activity.ca();
    }
    
}
