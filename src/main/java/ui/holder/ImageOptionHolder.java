/*
 * Declares getters for two option item rows and one image view.
 */
package ui.holder;

import android.widget.ImageView;

import com.lqr.optionitemview.OptionItemView;

public interface ImageOptionHolder {
    OptionItemView getFirstOptionItem();
    OptionItemView  getSecondOptionItem();
    ImageView getImageView();
}
