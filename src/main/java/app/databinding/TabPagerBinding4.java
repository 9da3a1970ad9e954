/*
 * Abstract binding base for a tabbed pager layout, holding fourteen view references that a
 * concrete subclass such as HomeTabsBinding locates and passes in. It declares no bindable
 * variables. Its behaviour is limited to storing the views and to the inflate and bind factory
 * overloads. Those overloads all lead to ViewDataBinding calls with one R.layout constant, the
 * short ones filling in DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Fourteen positional view arguments; subclasses must follow this order, not the field order
     * above. For example, HomeTabsBinding passes bindings[11] first as headerLayout and
     * bindings[0] sixth as secondRow.
     */
    public TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                            RelativeLayout headerLayout,
                            ViewPager viewPager,
                            ImageView avatarView,
                            FrameLayout contentFrame,
                            LinearLayout firstRow,
                            LinearLayout secondRow,
                            LinearLayout thirdRow,
                            RelativeLayout footerLayout,
                            SmartTabLayout tabLayout,
                            TextView titleView,
                            TextView subtitleView,
                            TextView timeView,
                            TextView countView,
                            TextView badgeView) {
        // The local field count comes from the subclass; HomeTabsBinding passes 0, so no
        // observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.viewPager = viewPager;
        this.avatarView = avatarView;
        this.contentFrame = contentFrame;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.footerLayout = footerLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.countView = countView;
        this.badgeView = badgeView;
    }

    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, in which case no custom binding adapters component is
        // used for the inflated views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding4 bind(@NonNull View view) {
        // bind wraps an existing view tree instead of inflating one, so the view must come from
        // this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
    }

    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout_ attributes unapplied until the view is added to
        // a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
    }

    @Deprecated
    public static TabPagerBinding4 bind(@NonNull View view, @Nullable Object component) {
        // The library call checks the view against this layout id, and the cast narrows the result
        // to this type.
        return (TabPagerBinding4) bind(component, view, R.layout.fragment_gift);
    }
}
