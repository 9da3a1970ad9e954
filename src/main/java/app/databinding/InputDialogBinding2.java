/*
 * Binds the edit-user-info layout (activity_edit_user_info): it holds the layout's EditText and
 * three nullable bindable strings, title, description and hint. Each getter returns its field
 * directly. A subclass implements each abstract setter, which is the only path that can push a
 * value into the layout. The static factories all resolve to the deprecated overloads, which
 * inflate or bind the layout and return it as this type.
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
import android.widget.EditText;

public abstract class InputDialogBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final EditText inputField;
    /**
     * These fields are public; writing them directly skips whatever the subclass setter does, so
     * the views are not updated by such writes.
     */
    @Bindable
    public String title;
    @Bindable
    public String description;
    @Bindable
    public String hint;

    public InputDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the EditText is kept as a field, so callers read typed input from inputField rather
        // than from the bindable strings.
        this.inputField = inputField;
    }

    //getters and setters

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * getTitle returns only what the subclass stored; the same holds for description and hint.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getDescription() {
        return description;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getHint() {
        return hint;
    }

    public abstract void setHint(@Nullable String hint);

    @NonNull
    public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InputDialogBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes root's
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, bindingComponent);
    }

    @Deprecated
    public static InputDialogBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Assumes the view came from activity_edit_user_info.
        return (InputDialogBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_user_info);
    }
}
