/*
 * Abstract binding base for a layout holding one ExpandableTextView, plus static factories that
 * inflate or bind that layout. The short overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.activity_user_info2 and cast the result. ExpandableTextContentBinding supplies the
 * mapped view through the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class ExpandableTextBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableTextView expandableText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ExpandableTextContentBinding passes 0.
     */
    public ExpandableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView expandableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
    }

    @NonNull
    public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExpandableTextBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding produced for activity_user_info2 is an
        // ExpandableTextBinding. Any other type fails with ClassCastException.
        return (ExpandableTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info2, root, attachToRoot, component);
    }

    @NonNull
    public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the view unattached and without parent layout params.
        return (ExpandableTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info2, null, false, component);
    }

    @Deprecated
    public static ExpandableTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_user_info2 for the cast to hold.
        return (ExpandableTextBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_info2);
    }
}
