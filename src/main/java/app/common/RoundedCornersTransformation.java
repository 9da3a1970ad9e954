/*
 * Glide transformation that rounds all four corners of a bitmap with one radius, drawing the
 * source through a shader into a same-size pooled or new bitmap. The radius is converted from dp
 * in the constructor and held in a static field. The most recently built instance therefore sets
 * it for all of them, including the radius each one writes into its disk cache key.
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

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * In pixels: 4dp at density 2.75 gives 11.
     */
    public static float radius;

    public RoundedCornersTransformation(Context context){
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int radiusDp){
        super(context);

        float _den = Resources.getSystem().getDisplayMetrics().density;

        radius =  radiusDp * _den;

    }


    public static Bitmap roundCorners(BitmapPool _pool, Bitmap source)
    {
        if (null == source)
        {
            return null;
        }

        // When the pool has no matching bitmap and returns null, a new bitmap of the same size is
        // created below.
        Bitmap _ret = _pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (null == _ret)
        {
            _ret = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(_ret);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Because source and target are the same size, the shader maps pixels one to one and only
        // the corners outside the rounded rect are left undrawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return _ret;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }
}
