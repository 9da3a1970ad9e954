/*
 * Abstract data-binding class for the activity_parinama_edit layout, exposing its single EditText
 * and a bindable text string. The short inflate and bind overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call ViewDataBinding with that layout id
 * and cast the result to this type. A subclass supplies setText.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

abstract public class EditTextBinding extends ViewDataBinding {
    public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @NonNull

    public final EditText editText;

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditTextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    public String text;

    /**
     * Returns the public field as it is: null until something assigns it, and this class never
     * copies it from the EditText's contents.
     */
    @Nullable
    public String getText() {
        return text;

    }

    public abstract void setText(@Nullable String text);

    @Deprecated
    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        EditTextBinding binding = (EditTextBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_parinama_edit, root, attachToRoot, bindingComponent);
        return binding;
    }

    @Deprecated
    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        EditTextBinding binding = (EditTextBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_parinama_edit, (ViewGroup)null, false, bindingComponent);
        return binding;
    }

    @Deprecated
    public static EditTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should come from activity_parinama_edit, because the result is cast to this
        // type.
        EditTextBinding binding = (EditTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_parinama_edit);
        return binding;
    }
}
