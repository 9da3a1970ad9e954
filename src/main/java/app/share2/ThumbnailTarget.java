/*
 * Glide target for ShareImageLoader's thumbnail. On success it turns the drawable into a bitmap,
 * stores it in the owner's ShareInfo and calls that ShareInfo's callback. On failure it uses
 * default_photo scaled to 99x99 instead, so the callback gets a bitmap in both cases.
 */
package app.share2;

import app.net.DrawableUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.vellano.vellano.R;

import android.support.annotation.Nullable;

public class ThumbnailTarget extends SimpleTarget<Drawable> {

    public final ShareImageLoader owner;

    public ThumbnailTarget(ShareImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The ShareInfo's callback must be set before loadThumbnail, since it is called without a
        // null check.
        owner.getShareData().bitmap = DrawableUtils.toBitmap(resource);
        owner.getShareData().callback.onShareDataReady(owner.getShareData());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // The fallback drawable is turned into a bitmap and then forced to 99x99 by scaleBitmap,
        // while a loaded image keeps the 80x80 size that Glide requested.
        Bitmap defaultBmp = DrawableUtils.toBitmap(owner.getContext().getResources().getDrawable(R.drawable.default_photo));
        defaultBmp = owner.scaleBitmap(defaultBmp);
        owner.getShareData().bitmap = defaultBmp;
        owner.getShareData().callback.onShareDataReady(owner.getShareData());
    }
}
