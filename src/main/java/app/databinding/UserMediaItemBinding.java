/*
 * Typed access to the views of the layout_item_topic_pic_text item, plus two bindable values: a
 * selected flag and a UserMediaInfo. A concrete subclass passes the located views to the
 * constructor and implements the two abstract setters, while the getters read the public fields
 * back. The nested item toolbar is a MediaItemBinding registered as a contained binding. The
 * static inflate and bind factories take the default component or a given one and delegate to
 * ViewDataBinding for this layout.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;

/**
 * Base binding for R.layout.layout_item_topic_pic_text with two bindable variables: a selected
 * flag and the media info.
 */
public abstract class UserMediaItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final MediaItemBinding itemToolbar;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageTextView mediaTag;
    @NonNull
    public final TextView durationText;
    /**
     * Defaults to false until a value is written; it is public, so direct writes bypass
     * setSelected.
     */
    @Bindable
    public boolean selected;
    /**
     * Null until a value is set, so getMediaInfo can return null.
     */
    @Bindable
    public UserMediaInfo mediaInfo;

    public UserMediaItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton deleteButton, ImageView thumbImage, ImageView playImage
        , MediaItemBinding itemToolbar, LinearLayout leftLayout
        , LinearLayout rightLayout, ImageTextView mediaTag, TextView durationText) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.thumbImage = thumbImage;
        this.playImage = playImage;
        this.itemToolbar = itemToolbar;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding; it runs right after the field is set.
        setContainedBinding(this.itemToolbar);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.mediaTag = mediaTag;
        this.durationText = durationText;
    }

    /**
     * Abstract so the layout's concrete binding decides how the flag is applied to the views.
     */
    public abstract void setSelected(boolean selected);

    /**
     * Returns the stored field, not state read from the views.
     */
    public boolean isSelected() {
        return selected;
    }

    public abstract void setMediaInfo(@Nullable UserMediaInfo mediaInfo);

    @Nullable
    public UserMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @NonNull
    public static UserMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload for inflating into a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserMediaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class from the layout id, and this cast requires that
        // class to extend UserMediaItemBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_topic_pic_text, root, attachToRoot, component);
    }

    @NonNull
    public static UserMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserMediaItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_topic_pic_text, null, false, component);
    }

    @Deprecated
    public static UserMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of a layout_item_topic_pic_text inflation for the cast
        // to hold.
        return (UserMediaItemBinding) bind(component, view, R.layout.layout_item_topic_pic_text);
    }
}
