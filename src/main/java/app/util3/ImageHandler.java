/*
 * Shows the bitmap from a message in the loader's ImageView only while the view's tag still equals
 * the loader's current URL, so results for a stale request are dropped.
 */
package app.util3;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

public class ImageHandler extends Handler {
    public final ImageLoader2 loader;

    public ImageHandler(ImageLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public void handleMessage(Message msg) {
        if (ImageLoader2.getImageView(loader).getTag().equals(ImageLoader2.getCurrentUrl(loader))) {
            Bitmap bitmap = (Bitmap) msg.obj;
            ImageLoader2.getImageView(loader).setImageBitmap(bitmap);
        }
    }
}
