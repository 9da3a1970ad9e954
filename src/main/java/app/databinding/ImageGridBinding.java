/*
 * Abstract base binding for the layout R.layout.layout_attention_recommend_header, holding four
 * rounded image views and their LinearLayout container passed in by a subclass. Its static methods
 * either inflate that layout or attach to an existing view of it. The overloads without a
 * component delegate to those that take DataBindingUtil's default component. Those, in turn, call
 * inflateInternal or bind with the fixed layout id and cast the result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public abstract class ImageGridBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView topLeftImage;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView topRightImage;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView bottomLeftImage;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView bottomRightImage;
    @NonNull
    public final android.widget.LinearLayout imageGrid;

    /**
     * localFieldCount is handed straight to ViewDataBinding and is not used here; the view
     * references are only stored.
     */
    public ImageGridBinding(Object bindingComponent, View root, int localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView topLeftImage
        , com.makeramen.roundedimageview.RoundedImageView topRightImage
        , com.makeramen.roundedimageview.RoundedImageView bottomLeftImage
        , com.makeramen.roundedimageview.RoundedImageView bottomRightImage
        , android.widget.LinearLayout imageGrid
        ) {
        super(bindingComponent, root, localFieldCount);
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.bottomLeftImage = bottomLeftImage;
        this.bottomRightImage = bottomRightImage;
        this.imageGrid = imageGrid;
    }

    @NonNull
    public static ImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These default-component overloads are the non-deprecated entry points; the overloads
        // that take a component are marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id yields a binding of this type; any other binding type
        // would throw ClassCastException.
        return (ImageGridBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.layout_attention_recommend_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static ImageGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false inflate the view detached, so the caller must add
        // it to a parent itself.
        return (ImageGridBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.layout_attention_recommend_header, null, false, bindingComponent);
    }
    @Deprecated
    public static ImageGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one; the view should
        // come from the same layout.
        return (ImageGridBinding)bind(bindingComponent, view, R.layout.layout_attention_recommend_header);
    }
}
