/*
 * Declares the typed view holder for the activity_book_read_log layout: one FrameLayout container
 * plus a bindable title string. setTitle is abstract, so a subclass decides what storing a title
 * triggers. getTitle returns mTitle, which is null until a title is stored. Static inflate and
 * bind methods supply the default component when none is given and create the binding through
 * ViewDataBinding.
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
import android.widget.FrameLayout;

public abstract class TitleFrameBinding2 extends android.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @Bindable
    public String mTitle;

    public TitleFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static TitleFrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleFrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the view is added to root or only takes root's layout
        // parameters.
        return ViewDataBinding.<TitleFrameBinding2>inflateInternal(inflater, R.layout.activity_book_read_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleFrameBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleFrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflate with no parent, so the caller places the view itself.
        return ViewDataBinding.<TitleFrameBinding2>inflateInternal(inflater, R.layout.activity_book_read_log, null, false, bindingComponent);
    }
    public static TitleFrameBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleFrameBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_book_read_log, whose id selects the binding class.
        return bind(bindingComponent, view, R.layout.activity_book_read_log);
    }
}
