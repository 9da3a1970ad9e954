package imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Loads an image file or URL into a view; the image picker shows its thumbnails with it.
 */
public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView iv);
}
