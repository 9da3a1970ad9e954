package app.image;

import android.graphics.Bitmap;

/**
 * Transforms a {@link Bitmap}.
 */
public interface BitmapProcessor {
	/**
	 * Receives a bitmap and returns the one to use in its place.
	 */
	Bitmap process(Bitmap bitmap);
}
