/*
 * Abstract base binding for R.layout.activity_login. It keeps a save button and two text inputs
 * passed in by a subclass, along with three bindable values: subtitle, title and enabled. Their
 * setters are abstract; FormWithToolbarBinding implements them with one dirty bit each and a
 * rebind. The getters return only the stored fields, and the static inflate and bind overloads
 * fall back to DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public abstract class LoginFormBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText emailInput;
    // variables
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;
    @Bindable
    public boolean mEnabled;

    public LoginFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button saveButton
        , android.widget.EditText nameInput
        , android.widget.EditText emailInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setEnabled(boolean Enabled);
    public boolean isEnabled() {
        // Returns the stored flag and does not read any view's enabled state.
        return mEnabled;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static LoginFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout id and casts the result; a binding of another type would throw
        // ClassCastException.
        return (LoginFormBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static LoginFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: no parent and not attached.
        return (LoginFormBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static LoginFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view of this layout instead of inflating one.
        return (LoginFormBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
