/*
 * Glide target that receives a downloaded image as a File. When that file exists, it passes the
 * file's path, the three image views and the page position to ImagePagerFragment.bindImage on the
 * adapter's fragment.
 */
package app.tallaria;

import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class ImageLoadTarget extends SimpleTarget<File> {
    public final ImagePagerFragment.ImagePagerAdapter owner;
    public final SubsamplingScaleImageView scaleImageView;
    public final ImageView imageView, placeholderView;
    public final int position;

    public ImageLoadTarget(ImagePagerFragment.ImagePagerAdapter owner, SubsamplingScaleImageView scaleImageView,
                    ImageView imageView, ImageView placeholderView, int position) {
        this.owner = owner;
        this.scaleImageView = scaleImageView;
        this.imageView = imageView;
        this.placeholderView = placeholderView;
        this.position = position;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // If the file is missing on disk, nothing happens and the views keep whatever they
        // currently show.
        if (resource.exists()) {
            String path = resource.getPath();
            ImagePagerFragment.bindImage(owner.fragment, path, scaleImageView, imageView, placeholderView, position);
        }
    }
}
