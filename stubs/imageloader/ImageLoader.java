// Stand-in for the image selector library's ImageLoader: the app supplies one (GlideLoader) to show thumbnails.
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
