/*
 * Abstract binding for a layout holding one FrameLayout and a bindable title string. Subclasses
 * supply setTitle, and getTitle reads the stored field. The static inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind the activity_dynamic_home layout through ViewDataBinding.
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

public abstract class FrameBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * getTitle reads this field directly, so a setTitle implementation has to assign it for the
     * getter to report the new value; until then it is null.
     */
    @Bindable
    public String title;

    /**
     * The FrameLayout is stored once here and never reassigned.
     */
    public FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static FrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag pass straight through; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FrameBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FrameBinding2 bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true and a non-null root, the new view is added to root during
            // inflation.
            return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static FrameBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached, and the
        // caller adds it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_home, null, false, bindingComponent);
    }
    @Deprecated
    public static FrameBinding2 bind(@android.support.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already exists instead of inflating a new one.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dynamic_home);
    }
}
