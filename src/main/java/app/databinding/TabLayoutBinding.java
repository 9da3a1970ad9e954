/*
 * Abstract binding for a layout of a LinearLayout container, a SmartTabLayout and a ViewPager,
 * with a bindable title. Subclasses implement setTitle, and getTitle reads the stored field. The
 * static inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate or bind activity_question_home.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * getTitle returns this field as is, so setTitle implementations have to assign it or the
     * getter keeps the old value; it starts null.
     */
    @Bindable
    public String title;

    /**
     * Constructor order matches field order: container, tab layout, pager.
     */
    public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , SmartTabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag pass straight through; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TabLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TabLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With a non-null root and attachToRoot true, the new view is added to root during
            // inflation.
            return ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static TabLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and unattached, so the caller places the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_home, null, false, bindingComponent);
    }
    @Deprecated
    public static TabLayoutBinding bind(@android.support.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view from this layout instead of inflating one.
        return ViewDataBinding.bind(bindingComponent, view, R.layout.activity_question_home);
    }
}
