/*
 * Glide transformation that rounds either only the top corners or only the bottom corners of a
 * bitmap. The constructor converts the dp radius to pixels and fills the eight-value radii array.
 * transform builds a rounded-rect path from that array, draws the path as a mask and paints the
 * source into it with SRC_IN. The disk cache key includes radius, corner type and radii, so
 * different settings are cached apart.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import java.util.Arrays;

public class CornerRadiiTransformation extends BitmapTransformation {

    public float radius = 0f;
    /**
     * 2 selects the bottom corners; any other value selects the top.
     */
    public int cornerType = 1; // 默认顶部圆角
    /**
     * Eight values, an x and a y radius each for top-left, top-right, bottom-right and
     * bottom-left, in the order Path.addRoundRect reads them.
     */
    public float[] cornerRadii = null;
    /**
     * Shared by every call and reset at the start of each one.
     */
    public Path path = new Path();

    public CornerRadiiTransformation(Context context){
        this(context, 4);
    }

    public CornerRadiiTransformation(Context context, int radiusDp){
        this(context, radiusDp, 1);
    }

    public CornerRadiiTransformation(Context context, int radiusDp, int cornerType){
        super(context);

        // Uses the system display density. For example, 4dp at density 3 gives a 12px radius, and
        // cornerType 1 then yields {12,12,12,12,0,0,0,0}.
        float den = Resources.getSystem().getDisplayMetrics().density;
        this.radius = radiusDp * den;
        this.cornerType = cornerType;

        if (cornerType == 2) {
            // 右下和左下角半径不为0，其它半径为0
            cornerRadii = new float[] { 0, 0, 0, 0, radius, radius, radius, radius };
        } else {
            // 左上和右上角半径不为0，其它半径为0
            cornerRadii = new float[] { radius, radius, radius, radius, 0, 0, 0, 0 };
        }
    }

    private Bitmap applyCornerRadii(BitmapPool pool, Bitmap source) {
        if (null == source) {
            return null;
        }
        RectF rect = new RectF(0F, 0F, source.getWidth(), source.getHeight());
        path.reset();
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        path.close();

        // A fresh bitmap is made each time; nothing is taken from the pool argument.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);  //设置画笔无锯齿
        paint.setFilterBitmap(true); //设置是否使用双线性过滤来处理，这个属性主要是对位图进行有效过滤的开关，设置为true会有效过滤位图，防止位图缩小后的锯齿现象。
        paint.setDither(true);   //设定是否使用图像抖动处理，会使绘制出来的图片颜色更加平滑和饱满，图像更加清晰
        canvas.drawARGB(0, 0, 0, 0); //将图片透明背景色
        canvas.drawPath(path, paint);//画出圆角区域作为遮罩

        // SRC_IN keeps source pixels only where the mask path was drawn, which leaves the cut
        // corners transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);

        return output;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return applyCornerRadii(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius + cornerType + Arrays.toString(cornerRadii)).getBytes(CHARSET));
    }
}
