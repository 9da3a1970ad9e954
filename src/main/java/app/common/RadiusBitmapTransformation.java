/*
 * Glide transformation that returns BitmapBlur.blur of the loaded bitmap, using the stored context
 * and radius. The pool and target size are not used. The disk cache key joins the class name and
 * the radius, so each radius gets its own cached result.
 */
package app.common;

import android.support.annotation.NonNull;
import app.net.BitmapBlur;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RadiusBitmapTransformation extends BitmapTransformation
{
    public Context context;

    public float radius;

    public RadiusBitmapTransformation(Context context, float radius)
    {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight)
    {
        return BitmapBlur.blur(context, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest)
    {
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }
}
