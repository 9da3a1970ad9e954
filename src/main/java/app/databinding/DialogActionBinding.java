/*
 * Abstract binding that gives typed access to five views of layout_item_work2: two buttons, a
 * LinearLayout, a title TextView and an ImageTextView. A concrete subclass supplies all five by
 * position. No bindable variables are declared, so it carries no data. Creation goes through the
 * usual inflate and bind overloads, which all end in the deprecated variants that take a binding
 * component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

public abstract class DialogActionBinding extends ViewDataBinding {
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final LinearLayout actionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageTextView buttonContainer;
    /**
     * The constructor assigns views by position. Both buttons share the Button type, so swapping
     * negativeButton and positiveButton would compile and quietly exchange their roles.
     */
    public DialogActionBinding(Object bindingComponent, View root, int localFieldCount
            , Button negativeButton
            , Button positiveButton
            , LinearLayout actionView
            , TextView titleView
            , ImageTextView buttonContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.actionView = actionView;
        this.titleView = titleView;
        this.buttonContainer = buttonContainer;
    }
    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed, so adapter lookup follows the app-wide setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation ends here. With attachToRoot false, the returned view is not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_work2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the view is built detached, and the caller must add it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_work2, null, false, bindingComponent);
    }
    public static DialogActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to layout_item_work2; a view
        // from another layout fails here.
        return (DialogActionBinding)bind(bindingComponent, view, R.layout.layout_item_work2);
    }
}
