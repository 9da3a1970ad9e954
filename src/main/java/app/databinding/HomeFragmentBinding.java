/*
 * Holds final references to the eleven views of the fragment_bud_content layout and offers static
 * ways to inflate or bind that layout. The class is abstract. Each factory casts the library's
 * result to this type, so the binding the library builds for that layout must extend it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.meetsl.scardview.SCardView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final SCardView cardView;
    @NonNull
    public final ImageTextView shortcutFirst;
    @NonNull
    public final ImageTextView shortcutSecond;
    @NonNull
    public final ImageTextView shortcutThird;
    @NonNull
    public final ImageTextView shortcutFourth;
    @NonNull
    public final PullClassicFrameLayout pullLayout;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views that the concrete binding has already located and cast. _localFieldCount
     * sizes the base class's table of observed fields.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, Banner banner, SCardView cardView, ImageTextView shortcutFirst
            , ImageTextView shortcutSecond, ImageTextView shortcutThird, ImageTextView shortcutFourth
            , PullClassicFrameLayout pullLayout, SmartTabLayout tabLayout, Toolbar toolbar
            , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.cardView = cardView;
        this.shortcutFirst = shortcutFirst;
        this.shortcutSecond = shortcutSecond;
        this.shortcutThird = shortcutThird;
        this.shortcutFourth = shortcutFourth;
        this.pullLayout = pullLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the overload with no parent, so the inflated root is not attached and gets no
        // layout params from a parent. The caller must add it to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding registered for fragment_bud_content is
        // not a HomeFragmentBinding.
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bud_content, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bud_content, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated root of fragment_bud_content instead of inflating a new one.
     */
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bud_content);
    }
}
