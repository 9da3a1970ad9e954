/*
 * Abstract binding base for a small input layout with a text field, its container and a submit
 * button. It declares no variables, so a generated subclass only has to pass in the three views.
 * The inflate and bind overloads all lead to inflateInternal or ViewDataBinding.bind with one
 * R.layout constant, and the short forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

public abstract class InputBarBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final Button submitButton;

    /**
     * Parameter order differs from the field order above: subclasses must pass the button, then
     * the edit text, then the layout.
     */
    public InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Button submitButton,
                           EditText inputField,
                           LinearLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InputBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the returned root view
        // is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_buddhist_none, root, attachToRoot, component);
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached and its layout_ attributes
        // wait until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_buddhist_none, null, false, component);
    }

    @Deprecated
    public static InputBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call checks the view against this layout id, and the cast narrows its
        // ViewDataBinding result.
        return (InputBarBinding) bind(component, view, R.layout.layout_buddhist_none);
    }
}
