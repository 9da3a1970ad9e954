/*
 * Opens the image gallery screen at the tapped position over the full list of paths, launching it
 * from the tapped view's context.
 */
package app.dynamic;

import android.view.View;

import com.vellano.vellano.ui.thought.ImageGalleryActivity;
import com.vellano.vellano.widget.multiImage.MultiImageView;

import java.util.List;

public class ImageGalleryLauncher implements MultiImageView.OnImageClickListener {
    @Override
    public void onImageClick(View sharedImage, int position, List<String> paths) {
        ImageGalleryActivity.launchWithList(sharedImage.getContext(), paths, position);
    }
}
