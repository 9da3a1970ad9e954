/*
 * Data-binding adapters that load an image URL into an ImageView. The binding library picks one
 * overload by the set of attributes a layout puts on the view. Each adapter first returns without
 * loading when DateFormatter.isContextInvalid reports the view's context invalid. The first
 * adapter goes through ImageManager. All the others build Glide RequestOptions with
 * DiskCacheStrategy.ALL, add a transformation, placeholder or error drawable as their attributes
 * call for, and load the URL as a bitmap.
 */
package com.vellano.vellano.common;

import app.common.CircleCropTransformation;
import app.common.CornerRadiiTransformation;
import app.common.DateFormatter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.image3.ImageManager;

public class MVVPSetters {
    @BindingAdapter({"image", "defaultImage"})
    public static void imageLoader(ImageView view, String url, Drawable defaultImage) {
        // Because this check comes first, no load is started for a context the check rejects.
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        ImageManager.getInstance().loadWithDrawable(view.getContext(), url, view, defaultImage);
    }

    @BindingAdapter({"image", "radius"})
    public static void roundImageLoader(ImageView view, String url, int radius) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        // No placeholder or error drawable is set, so the view keeps its current content until the
        // bitmap arrives.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCropTransformation(view.getContext(), radius));
        // asBitmap makes Glide decode even animated sources into a single bitmap.
        Glide.with(view.getContext()).asBitmap().load(url).apply(options).into(view);
    }

    @BindingAdapter({"image", "radius", "direction", "defaultImage"})
    public static void topOrBottomRoundImageLoader(ImageView view, String url, int radius, int direction, Drawable defaultImage) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;

        // The direction value is passed unchanged to CornerRadiiTransformation together with the
        // radius.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CornerRadiiTransformation(view.getContext(), radius, direction))
                .placeholder(defaultImage);
        Glide.with(view.getContext()).asBitmap().load(url).apply(requestOptions).into(view);
    }

    @BindingAdapter({"image", "aspect"})
    public static void imageLoader(ImageView view, String url, float aspect) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new CircleCropTransformation(view.getContext(), (int) aspect));
        Glide.with(view.getContext()).asBitmap().load(url).apply(options).into(view);
    }

    @BindingAdapter({"image", "radius", "defaultImage"})
    public static void roundImageLoader(ImageView view, String url, int radius, Drawable defaultImage) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        // Using the same drawable as placeholder and error means the view shows it both while
        // loading and after a failed load.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCropTransformation(view.getContext(), radius))
                .placeholder(defaultImage)
                .error(defaultImage);
        Glide.with(view.getContext()).asBitmap().load(url).apply(options).into(view);

    }

    @BindingAdapter({"image", "aspect", "dontAnimate"})
    public static void imageLoader(ImageView view, String url, float aspect, boolean dontAnimate) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new CircleCropTransformation(view.getContext(), (int) aspect));
        // The result of dontAnimate() is not reassigned, so this depends on the options object
        // being changed in place.
        if (dontAnimate) {
            options.dontAnimate();
        }
        Glide.with(view.getContext()).asBitmap().load(url).apply(options).into(view);
    }

    @BindingAdapter({"image", "errorImage", "aspect", "dontAnimate"})
    public static void imageLoader(ImageView view, String url, Drawable errorImage, float aspect, boolean dontAnimate) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        // This is the only adapter that turns a null URL into an empty string before handing it to
        // Glide.
        if (url == null) {
            url = "";
        }
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new CircleCropTransformation(view.getContext(), (int) aspect))
                .placeholder(errorImage)
                .error(errorImage);
        if (dontAnimate) {
            options.dontAnimate();
        }
        Glide.with(view.getContext()).asBitmap().load(url).apply(options).into(view);
    }

    @BindingAdapter({"image", "defaultImage", "aspect"})
    public static void imageLoader(ImageView view, String url, Drawable defaultImage, float aspect) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new CircleCropTransformation(view.getContext(), (int) aspect))
                .placeholder(defaultImage)
                .error(defaultImage);
        Glide.with(view.getContext()).asBitmap().load(url).apply(options).into(view);
    }

    /**
     * The plainest adapter, with no transformation, placeholder or error drawable, only disk
     * caching.
     */
    @BindingAdapter(value = {"image"})
    public static void imageLoader(ImageView view, String url) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(view.getContext()).asBitmap().load(url).apply(options).into(view);
    }

    @BindingAdapter({"image", "dontAnimate"})
    public static void imageLoader(ImageView view, String url, boolean dontAnimate) {
        if (DateFormatter.isContextInvalid(view.getContext()))
            return;
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (dontAnimate) {
            options.dontAnimate();
        }
        Glide.with(view.getContext()).asBitmap().load(url).apply(options).into(view);
    }
}
