// Stand-in for the data binding adapters' android.databinding.adapters.ImageViewBindingAdapter (3.x).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Sets ImageView attributes from binding expressions. */
public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
