/*
 * Abstract binding for the activity_share_location layout. It holds a title TextView, a
 * FrameLayout, an EditText, a LinearLayout, and the binding of an included toolbar layout. The
 * constructor stores these and registers the toolbar binding as contained by this one. Static
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * ViewDataBinding, casting to this type. ToolbarFormBinding is one concrete subclass.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ToolbarPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText input;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final TitleToolbarBinding toolbar;

    /**
     * toolbar is a binding, not a view. The caller must pass the instance created for the included
     * layout, since this constructor registers it immediately.
     */
    public ToolbarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, FrameLayout container, EditText input, LinearLayout footer,
        TitleToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.input = input;
        this.footer = footer;
        this.toolbar = toolbar;
        // Links the included binding to this one, so rebind requests from the toolbar are routed
        // through this binding and handled in its pass.
        setContainedBinding(this.toolbar);
    }
    @NonNull
    public static ToolbarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing activity_share_location tree using the default component.
     */
    public static ToolbarPageBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws ClassCastException if the binding produced for activity_share_location is not a
     * ToolbarPageBinding.
     */
    @Deprecated
    @NonNull
    public static ToolbarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolbarPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_location, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolbarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ToolbarPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_location, null, false, bindingComponent);
    }
    @Deprecated
    public static ToolbarPageBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ToolbarPageBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_share_location);
    }
}
