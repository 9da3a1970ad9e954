/*
 * Exposes two linear panels of the layout_believers_none layout as final fields, and provides
 * static factories to inflate or bind that layout. The class is abstract. Every factory casts the
 * result of ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type, so the binding
 * the library creates for the layout must extend it. The short forms fill in DataBindingUtil's
 * default component and, for inflate, no parent.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;

public abstract class SplitLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;

    /**
     * Only stores the two panels after the base class is set up. The concrete binding passes them
     * already located and cast.
     */
    public SplitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout leftPanel, LinearLayout rightPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    @NonNull
    public static SplitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SplitLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_believers_none, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SplitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SplitLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_believers_none, null, false, bindingComponent);
    }

    public static SplitLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplitLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing root of this layout instead of inflating a new one.
        return (SplitLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_believers_none);
    }
}
