/*
 * Shared entry point for Glide picture loads in chat, giving every request the same default image
 * while loading and on failure.
 */
package app.util3;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellano.vellano.R;

/**
 * Loads chat pictures (a web address or a local path) into image views.
 */
public class ImageLoader3 {
    /**
     * Created on the first getInstance call. The class holds no state, so all callers share one
     * plain object.
     */
    public static ImageLoader3 instance;

    public static synchronized ImageLoader3 getInstance() {
        if (instance == null) {
            instance = new ImageLoader3();
        }
        return instance;
    }

    public void load(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle, and loading into a view replaces any
        // earlier request on that view, so recycled rows show the latest picture.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.default_image).error(R.drawable.default_image))
                .into(imageView);
    }
}
