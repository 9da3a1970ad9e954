/*
 * Holds one process-wide ImageLoader2, backed by Glide by default, and forwards every load call to
 * it unchanged. The holder class creates the instance on the first getInstance call, and class
 * initialisation makes that creation thread-safe. setPlaceholders goes to the loader in place at
 * that moment, so a loader installed afterwards by setImageLoader does not get them; set the
 * loader first.
 */
package app.image3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import android.support.annotation.DrawableRes;

public class ImageManager {
    public ImageLoader2 imageLoader;



    private static class InstanceHolder {
        public static final ImageManager INSTANCE = new ImageManager();

        public static ImageManager getInstance() {
            return INSTANCE;
        }
    }

    public static ImageManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Null is ignored, so the previous loader stays in place.
     */
    public void setImageLoader(ImageLoader2 imageLoader) {
        if (imageLoader != null) {
            this.imageLoader = imageLoader;
        }
    }

    /**
     * Public, so separate instances with their own loader can exist beside the shared one.
     */
    public ImageManager() {
        imageLoader=new GlideImageLoader();
    }

    public void setPlaceholders(ImageLoader2.Placeholders placeholders){
        if(imageLoader!=null){
           imageLoader.setPlaceholders(placeholders);
        }

    }

    public void load(Context context, String url, ImageView imageView) {
        imageLoader.load2(context, url, imageView);
    }

    public void loadWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int errorResId) {
        imageLoader.loadWithPlaceholder(context, url, imageView, errorResId);
    }

    public void loadWithPlaceholderAndError(Context context, String url, ImageView imageView, @DrawableRes int errorResId, @DrawableRes int placeholderResId) {
        imageLoader.loadWithPlaceholderAndError(context, url, imageView, errorResId, placeholderResId);
    }

    public void loadWithDrawable(Context context, String url, ImageView imageView, Drawable errorDrawable) {
        imageLoader.loadWithDrawable(context, url, imageView, errorDrawable);
    }

    public void loadWithDrawables(Context context, String url, ImageView imageView, Drawable errorDrawable, Drawable placeholderDrawable) {
        imageLoader.loadWithDrawables(context, url, imageView, errorDrawable, placeholderDrawable);
    }

}
