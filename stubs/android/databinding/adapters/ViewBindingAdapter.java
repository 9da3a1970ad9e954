// Stand-in for the data binding adapters' android.databinding.adapters.ViewBindingAdapter (3.x).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets View attributes from binding expressions. */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        // Always calls setBackground; the library uses setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }
}
