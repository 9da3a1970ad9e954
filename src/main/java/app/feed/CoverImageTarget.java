/*
 * A Glide target that takes the downloaded file for a GalleryImageAdapter row and sizes that row's
 * iconView to the image's aspect ratio before loading the file into it as a bitmap. It reads only
 * the image bounds, turns them into a width-to-height ratio, and asks ImageSizeUtils for a size
 * within the screen width minus 30 dp. If the adapter's context is an Activity that is finishing
 * or destroyed, it returns before touching the view.
 */
package app.feed;

import com.blankj.utilcode.util.ScreenUtils;

import app.common.ImageSizeUtils;
import app.net.DensityUtils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import static app.feed.GalleryImageAdapter.getContext;

public class CoverImageTarget extends SimpleTarget<File> {

    public final GalleryImageAdapter.GalleryImageViewHolder holder;

    public CoverImageTarget(GalleryImageAdapter.GalleryImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {

        if (getContext(holder.adapter) != null) {
            if (holder.binding.iconView != null) {
                if (getContext(holder.adapter) instanceof Activity) {
                    Activity activity = (Activity) getContext(holder.adapter);
                    // Glide cannot start a load with a destroyed Activity, so this returns early
                    // instead.
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                }
            }
        }

        String filePath = resource.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills only outWidth and outHeight and allocates no pixels, so reading
        // the size of a large file stays cheap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Multiplying by 1.0f forces float division. For example, a 1200 by 800 image gives a
        // ratio of 1.5 rather than the integer 1.
        float ratio = options.outWidth * 1.0f / options.outHeight;
        // The available width is the full screen width minus 30 dp, converted to pixels for this
        // context.
        int width = (int) (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(getContext(holder.adapter), 30));
        int[] size = ImageSizeUtils.computeImageViewSize(getContext(holder.adapter), holder.binding.iconView, ratio, width);
        // The computed width and height go into fresh LinearLayout params, which replace any
        // previous size the recycled view had.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size[0], size[1]);
        holder.binding.iconView.setLayoutParams(params);

        // DiskCacheStrategy.ALL caches both the source and the decoded result, so rebinding the
        // same file reads it from the disk cache.
        RequestOptions options2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getContext(holder.adapter)).asBitmap().load(filePath).apply(options2).into(holder.binding.iconView);
    }
}
