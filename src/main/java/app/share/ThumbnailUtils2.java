/*
 * Produces JPEG thumbnail bytes for share messages, either from a given bitmap or from the
 * launcher icon scaled to 150x150 as a fallback.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vellano.vellano.R;

import java.io.ByteArrayOutputStream;

public class ThumbnailUtils2 {
    public static final int THUMB_SIZE = 150;

    public static Bitmap loadThumbnail(Context context) {
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap bm = Bitmap.createScaledBitmap(b, THUMB_SIZE, THUMB_SIZE, true);
        // The full-size icon is recycled once the scaled copy exists, so only the 150x150 bitmap
        // stays alive.
        b.recycle();
        return bm;
    }

    public static byte[] loadThumbnailBytes(Context context) {
        return compressToBytes(loadThumbnail(context), true);
    }

    /**
     * With recycle true the bitmap is unusable after the call; shareWebpage passes false so that
     * info.bitmap survives.
     */
    public static byte[] compressToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so the bytes already copied out stay
            // valid.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
