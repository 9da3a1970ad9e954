/*
 * Exposes the three buttons and the text field of the layout_new_question layout as final fields,
 * and provides static inflate and bind factories for it. The class is abstract. Each factory casts
 * what ViewDataBinding.inflateInternal or ViewDataBinding.bind return, so the binding the library
 * creates for that layout must extend this type. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;

public abstract class InputDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button centerButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final EditText inputField;

    /**
     * The view arguments arrive already found and cast by the concrete binding, in left, center,
     * right, input order.
     */
    public InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button leftButton, Button centerButton, Button rightButton
            , EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.inputField = inputField;
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the dialog root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the same layout id. The cast fails if the library's
        // binding for that layout is another type.
        return (InputDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_question, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (InputDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_question, null, false, bindingComponent);
    }

    public static InputDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InputDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_new_question);
    }
}
