/*
 * Abstract binding for R.layout.layout_item_my_answer_header whose only view field is the
 * LinearLayout rootLayout. Short overloads add DataBindingUtil.getDefaultComponent() and delegate
 * to deprecated overloads that pass the layout to inflateInternal or the library bind. A subclass
 * supplies the view through the constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    // inflate
    @NonNull
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LinearContainerBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object bindingComponent) {

        return (LinearContainerBinding) inflateInternal(inflater, R.layout.layout_item_my_answer_header,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object bindingComponent) {

        // Trace: inflate(inflater) arrives here with the default component, so the tree is
        // inflated with parent null and attachToRoot false and comes back detached.
        return (LinearContainerBinding) inflateInternal(inflater, R.layout.layout_item_my_answer_header, null, false,
                bindingComponent);
    }
    @Deprecated
    public static LinearContainerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {

        // Binds a view that already exists rather than inflating one.
        return (LinearContainerBinding) bind(bindingComponent,
                view, R.layout.layout_item_my_answer_header);
    }
    public LinearContainerBinding(Object bindingComponent, View root,
                int localFieldCount, LinearLayout rootLayout) {

        super(bindingComponent, root, localFieldCount);
        // rootLayout is final, so it can be set only here, after the superclass is built.
        this.rootLayout = rootLayout;
    }
}
