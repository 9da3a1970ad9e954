/*
 * Exposes the icon ImageView, action ImageButton, tab strip and ViewPager of the
 * layout_dialog_answer layout as final typed fields; there are no bindable variables. A concrete
 * subclass finds the views and hands them to the constructor in this order. The static inflate and
 * bind overloads all go through the one layout id and cast the returned binding.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.developit.lib.widget.PagerSlidingTabStripExtends;
import com.vellano.vellano.R;

public abstract class TabPagerBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final PagerSlidingTabStripExtends tabStrip;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the four views; ViewDataBinding's constructor runs first and receives the
     * component, root and _localFieldCount.
     */
    public TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, ImageButton actionButton, PagerSlidingTabStripExtends tabStrip, ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload behaves like the deprecated
        // four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabPagerBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_answer, root, attachToRoot, component);
    }
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the layout with no parent and unattached, so the caller has to place the root.
        return (TabPagerBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_answer, null, false, component);
    }
    public static TabPagerBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabPagerBinding5 bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException unless the view's layout maps to a subclass of this
        // type.
        return (TabPagerBinding5)bind(component, view, R.layout.layout_dialog_answer);
    }
}
