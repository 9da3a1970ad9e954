/*
 * Wraps an already inflated banner layout: the constructor looks up its cover image, title and
 * three buttons once and keeps them in fields, and the show and set methods then fill in text,
 * drawables and click listeners and switch visibility. The cover image is toggled between VISIBLE
 * and INVISIBLE, so it keeps its space in the layout, while setPrimaryButtonVisible and
 * setIconButtonVisible use GONE, which frees that space. The constructor must finish before any
 * other method is called, since every other method reads fields it fills.
 */
package app.jumpbar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellano.vellano.R;

public class JumpBannerViews {
    /**
     * Returned by getRoot and used by applyTheme for the background and for looking up colors.
     */
    public View root;
    public ImageView coverImage;
    public TextView titleText;

    public View getRoot() {
        return root;
    }

    /**
     * initViews runs here, so the view fields are set before the object is returned; showIcon
     * decides whether the cover image starts visible and clickable.
     */
    public JumpBannerViews(View root, boolean showIcon, View.OnClickListener iconClickListener) {
        this.root = root;
        initViews(root, showIcon, iconClickListener);
    }

    public Button primaryButton;
    public Button secondaryButton;
    public ImageButton iconButton;

    private void initViews(View root, boolean showIcon, View.OnClickListener iconClickListener) {
        this.coverImage = (ImageView)root.findViewById(R.id.cover_image);
        this.titleText = (TextView)root.findViewById(R.id.title_text);
        this.primaryButton = (Button)root.findViewById(R.id.primary_button);
        this.secondaryButton = (Button)root.findViewById(R.id.secondary_button);
        this.iconButton = (ImageButton) root.findViewById(R.id.icon_button);
        // When showIcon is false the image stays INVISIBLE and gets no listener, so
        // iconClickListener goes unused in that case.
        coverImage.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);
        if (showIcon) {
            coverImage.setOnClickListener(iconClickListener);
        }
    }

    public void showPrimaryButton(String text, View.OnClickListener clickListener) {
        primaryButton.setText(text);
        primaryButton.setOnClickListener(clickListener);
        primaryButton.setVisibility(View.VISIBLE);
    }

    public void hideCoverImage() {
        coverImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the background, the banner image and white text on the title and both text buttons; the
     * icon button is not changed.
     */
    public void applyTheme() {
        root.setBackgroundResource(R.color.bg_jump_item);
        coverImage.setImageResource(R.drawable.bg_jump_banner);
        titleText.setTextColor(root.getResources().getColor(R.color.white));
        primaryButton.setTextColor(root.getResources().getColor(R.color.white));
        secondaryButton.setTextColor(root.getResources().getColor(R.color.white));
    }

    public void showCoverImage() {
        coverImage.setVisibility(View.VISIBLE);
    }

    public void showSecondaryButton(String text, View.OnClickListener clickListener) {
        // Unlike showPrimaryButton, a null listener keeps any listener set earlier, and a layout
        // without the secondary button id makes the call do nothing.
        if (secondaryButton != null) {
            secondaryButton.setText(text);
            if (clickListener != null) {
                secondaryButton.setOnClickListener(clickListener);
            }
            secondaryButton.setVisibility(View.VISIBLE);
        }
    }

    public void showIconButton(Drawable drawable, View.OnClickListener clickListener) {
        iconButton.setImageDrawable(drawable);
        iconButton.setOnClickListener(clickListener);
        iconButton.setVisibility(View.VISIBLE);
    }

    public void showPrimaryButtonWithIcon(String text, Drawable drawable, View.OnClickListener clickListener) {
        // The drawable goes on the left side at its intrinsic size; passing null clears a drawable
        // set earlier.
        primaryButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        primaryButton.setText(text);
        primaryButton.setOnClickListener(clickListener);
        primaryButton.setVisibility(View.VISIBLE);
    }

    public void setPrimaryButtonVisible(boolean visible) {
        if (primaryButton != null) {
            primaryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setIconButtonVisible(boolean visible) {
        if (iconButton != null) {
            iconButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setPrimaryText(String text) {
        primaryButton.setText(text);
    }
}
