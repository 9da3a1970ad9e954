/*
 * Declares getters for an image view with title and subtitle text views.
 */
package ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

public interface ImageTextHolder {
        ImageView getImageView();
        TextView getTitleView();
        TextView getSubtitleView();
}
