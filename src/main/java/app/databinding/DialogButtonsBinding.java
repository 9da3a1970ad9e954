/*
 * Holds the left and right buttons, the close button and the title view of the dialog_gift_confirm
 * layout, and inflates or binds that layout. Each factory goes to ViewDataBinding with the
 * dialog_gift_confirm id. The short overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. A concrete subclass, such as ToolbarButtonsBinding2, finds the four views and hands
 * them to the constructor in parameter order.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button leftButton;
    @NonNull
    public final android.widget.Button rightButton;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Subclasses must pass the views in this order: left button, right button, close button,
     * title. A swap of the two buttons would still compile, because both have the same type.
     */
    public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , Button leftButton
        , Button rightButton
        , ImageButton closeButton
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters. When attachToRoot is
        // true, the inflated view is also added to root.
        return ViewDataBinding.<app.databinding.DialogButtonsBinding>inflateInternal(inflater, R.layout.dialog_gift_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view comes back with no parent, because root is null and attachToRoot is false.
        return ViewDataBinding.<app.databinding.DialogButtonsBinding>inflateInternal(inflater, R.layout.dialog_gift_confirm, null, false, bindingComponent);
    }

    public static DialogButtonsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogButtonsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from dialog_gift_confirm. The cast relies on the base class producing
        // a DialogButtonsBinding for that id.
        return (DialogButtonsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_gift_confirm);
    }
}
