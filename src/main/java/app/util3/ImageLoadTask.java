/*
 * Background job that builds a bitmap for one URL at the requested size and sends it in a message
 * to the loader's handler, which decides whether the view still wants it.
 */
package app.util3;

import android.graphics.Bitmap;
import android.os.Message;

public class ImageLoadTask implements Runnable {
    public final String url;
    public final int width;
    public final int height;
    public final ImageLoader2 loader;

    public ImageLoadTask(ImageLoader2 loader, String url, int width, int height) {
        this.loader = loader;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        //加载图片
        Bitmap bitmap = ImageLoader2.createBitmap(url, width, height, 3);
        Message msg = new Message();
        msg.obj = bitmap;
        msg.what = 1001;
        ImageLoader2.getHandler(loader).sendMessage(msg);
    }
}
