/*
 * Holds typed references to the six views of the im_title_toolbar layout, along with three
 * bindable values for it: title, subtitle and icon. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and they cast
 * the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the three setters, while the getters
 * here only return the m-prefixed fields.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;

/**
 * Abstract because setTitle, setSubtitle and setIcon have no body here, so a concrete subclass
 * must implement them and pass the six views to the constructor.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button positiveButton;
    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ImageButton moreButton;
    @NonNull
    public final android.widget.RelativeLayout footer;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * Starts as null, as do mSubtitle and mIcon, so each getter returns null until something
     * assigns the field.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public Drawable mIcon;

    /**
     * Only stores the views it is handed. localFieldCount goes straight to ViewDataBinding, which
     * sizes its slots for observed fields from it.
     */
    public ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button positiveButton
        , android.widget.Button negativeButton
        , android.widget.ImageButton closeButton
        , android.widget.ImageButton moreButton
        , android.widget.RelativeLayout footer
        , android.widget.TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.footer = footer;
        this.messageText = messageText;
    }
    /**
     * The value reaches mTitle and the views only through a subclass implementation, since the
     * method has no body here.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(@Nullable String subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    public abstract void setIcon(@Nullable Drawable icon);
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ActionButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActionButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_title_toolbar, root, attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActionButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_title_toolbar, null, false,
            bindingComponent);
    }
    @Deprecated
    public static ActionButtonsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Both bind overloads end here with the im_title_toolbar id.
        return (ActionButtonsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.im_title_toolbar);
    }
}
