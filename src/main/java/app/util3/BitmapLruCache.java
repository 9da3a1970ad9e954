/*
 * Keeps bitmaps in memory keyed by string, weighing each entry by its pixel bytes, so maxSize is a
 * byte budget rather than an entry count.
 */
package app.util3;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {
    public final ImageLoader2 loader;

    public BitmapLruCache(ImageLoader2 loader, int maxSize) {
        super(maxSize);
        this.loader = loader;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }
}
