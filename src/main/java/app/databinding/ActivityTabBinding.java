/*
 * Abstract binding base for a tab screen that holds six final view references and a bindable
 * title; a concrete subclass has to implement setTitle. Each static inflate and bind overload ends
 * in the library's inflateInternal or bind with the same layout resource, uses the default binding
 * component when none is given, and casts the result to this type. getTitle returns titleCache, a
 * public field this class never writes.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityTabBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    
    @NonNull
    public final android.widget.LinearLayout container;
    
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final com.developit.lib.widget.PagerSlidingTabStripExtends tabStrip;
    
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public String titleCache;

    /**
     * The parameter order differs from the order the fields are declared in, and subclasses must
     * pass views in this parameter order.
     */
    public ActivityTabBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , CoordinatorLayout coordinatorLayout
        , AppBarLayout appBarLayout
        , View divider
        , android.widget.LinearLayout container
        , com.developit.lib.widget.PagerSlidingTabStripExtends tabStrip
        , ViewPager viewPager
    ) {
        // localFieldCount sizes the library's table of observed fields; each subclass passes its
        // own count.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTabBinding bind(@NonNull View view) {
        // Follows the same path as inflate: the default component is passed on to the deprecated
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return titleCache;
    }

    @Deprecated
    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params;
        // with true the inflated view is also added to it.
        return (ActivityTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root view is detached and the caller has to
        // attach it.
        return (ActivityTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_reply, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTabBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invite_reply);
    }
}
