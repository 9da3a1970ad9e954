/*
 * Glide transformation that turns a loaded bitmap into a circle inside a square whose side is the
 * shorter edge of the source. transform hands the source to cropToCircle, which paints it through
 * a shader onto a pooled or new bitmap. equals, hashCode and the disk cache key depend only on the
 * class name, so Glide treats every instance as the same transformation whatever its radius.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {
    public final String transformId = CircleCropTransformation.class.getName();

    /**
     * Static, so each constructor overwrites it for all instances.
     */
    public static int radius;

    public CircleCropTransformation(Context context)
    {
        this(context, 4);
    }

    /**
     * The radius argument is first looked up as a dimension resource id. If no such resource
     * exists, the number itself is kept.
     */
    public CircleCropTransformation(Context context, int radius)
    {
        super(context);
        try
        {
            Resources _r = context.getResources();

            CircleCropTransformation.radius = (int)_r.getDimension(radius);

        }
        catch (Resources.NotFoundException e)
        {
            CircleCropTransformation.radius = radius;
        }
    }

    public static Bitmap cropToCircle(BitmapPool _pool, Bitmap source)
    {
        if (null == source)
        {
            return null;
        }

        int _w = source.getWidth();
        int _h = source.getHeight();

        // Side of the square output is the shorter edge: a 200x300 source gives 200.
        int _maxiden = _w > _h ? _h : _w;

        Bitmap _ret = _pool.get(_maxiden, _maxiden, Bitmap.Config.ARGB_8888);

        if (null == _ret)
        {
            _ret = Bitmap.createBitmap(_maxiden, _maxiden, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(_ret);
        Paint paint = new Paint();

        // The shader draws the source from its top-left corner with no scaling, so a wide or tall
        // source is cropped to its top-left square, not its center.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        paint.setAntiAlias(true);

        // Inset by 1 on the left and top and by 2 on the right and bottom. For side 200 the rect
        // spans 1 to 198.
        RectF _r = new RectF(1, 1, _maxiden - 2, _maxiden - 2);

        // Radii equal to the full side exceed half the rect, so the rounded rect is drawn as a
        // full circle.
        canvas.drawRoundRect(_r, _maxiden, _maxiden, paint);
        return _ret;

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {


        // outWidth and outHeight are ignored; the output size comes from the source only.
        return cropToCircle(pool, toTransform);
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode()
    {
        return Util.hashCode(transformId.hashCode());
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest)
    {
        messageDigest.update(transformId.getBytes(Key.CHARSET));
    }
}
