/*
 * Abstract binding for activity_setting. It exposes the root LinearLayout and four bindable text
 * values. Each value has an abstract setter for a concrete subclass and a getter that only returns
 * the field, so a getter reflects a value only once the setter has stored it. The inflate and bind
 * overloads all end in the deprecated variants that take an explicit binding component, and the
 * shorter ones pass the default.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    public String firstText;
    @Bindable
    public String secondText;
    @Bindable
    public String thirdText;
    @Bindable
    public String fourthText;
    /**
     * The only view passed in is the root layout; any other views in the layout are reachable only
     * through it.
     */
    public ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setSecondText(@Nullable String secondText);

    public abstract void setThirdText(@Nullable String thirdText);

    public abstract void setFourthText(@Nullable String fourthText);

    @Nullable
    public String getFirstText() {
        return firstText;
    }

    @Nullable
    public String getSecondText() {
        return secondText;
    }

    @Nullable
    public String getThirdText() {
        return thirdText;
    }

    @Nullable
    public String getFourthText() {
        return fourthText;
    }

    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_setting; with attachToRoot false the result is not added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    public static ProfileInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_setting for the cast to this class to hold.
        return (ProfileInfoBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
