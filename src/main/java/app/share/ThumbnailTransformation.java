/*
 * A Glide bitmap transformation that makes a small thumbnail: each input is scaled to 150x150 and
 * then, if still large, re-encoded as JPEG and decoded again with a sample size. The outWidth and
 * outHeight Glide passes are not used, and the cache key depends only on the class name.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

public class ThumbnailTransformation extends BitmapTransformation {

    public ThumbnailTransformation(Context context) {
        super(context);
    }

    // Re-decodes bitmaps larger than 32000 bytes with a sample size that brings the longer side near 60px
    private Bitmap compressBitmap(Bitmap bm) {
        if (bm == null) {
            return null;
        }
        // For an ARGB_8888 input, a 150x150 bitmap holds 150*150*4 = 90000 bytes, above the 32000
        // limit, so it is resampled here.
        if (bm.getByteCount() > 32 * 1000) {
            int size = 60;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first decode only fills outWidth and outHeight from the JPEG header; no pixels
            // are allocated.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size(), opts);
            opts.inJustDecodeBounds = false;
            final int width = opts.outWidth;
            final int height = opts.outHeight;

            if (width >= height && width > size) {
                // Example: for 150x150, 150 / 60 = 2, so the final decode returns about 75x75. A
                // quotient of 1, for sides from 61 to 119, is forced up to 2 so the image still
                // shrinks.
                opts.inSampleSize = width / size;
                if (opts.inSampleSize == 1) {
                    opts.inSampleSize = 2;
                }
            } else if (height > width && height > size) {
                opts.inSampleSize = opts.outHeight / size;
                if (opts.inSampleSize == 1) {
                    opts.inSampleSize = 2;
                }
            }

            // When both sides are 60 or less, neither branch sets a sample size and it stays at
            // the Options default of 0; it is raised to 1, which means decode at full size.
            if (opts.inSampleSize <= 0) {
                opts.inSampleSize = 1;
            }

            return BitmapFactory.decodeStream(
                    new ByteArrayInputStream(baos.toByteArray()), null, opts);
        }
        return bm;
    }
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap b2= Bitmap.createScaledBitmap(toTransform,150,150,true);
        Bitmap bmu = compressBitmap(b2);
        // compressBitmap returns its argument unchanged for small bitmaps, so b2 is recycled only
        // when a new bitmap replaced it; recycling the returned bitmap would hand Glide a dead
        // one.
        if(bmu!=b2){
            b2.recycle();
        }
        return bmu;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every instance writes the same bytes, so Glide treats all ThumbnailTransformation
        // instances as one transformation for caching.
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }
}
