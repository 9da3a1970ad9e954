/*
 * Gives typed, final access to the views of the fragment_thought layout. The constructor only
 * stores views handed in by a concrete subclass. The static factories resolve a binding component
 * and delegate to ViewDataBinding, which inflates or binds the layout and returns that subclass
 * cast to this type. With no variables, nothing here schedules a rebind.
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
import android.widget.TextView;

import com.developit.lib.widget.PagerSlidingTabStripExtends;
import com.vellano.vellano.R;

/**
 * Base binding for R.layout.fragment_thought: a title bar with left and right buttons, a tab
 * strip and a pager. It has no variables and no stub.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final PagerSlidingTabStripExtends tabStrip;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The tab strip and the pager are only stored here; nothing in this class connects them.
     */
    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton leftButton, ImageButton rightButton, PagerSlidingTabStripExtends tabStrip
        , TextView titleText, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.tabStrip = tabStrip;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The usual path for inflating into a parent: it resolves the default component and calls
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from fragment_thought, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to TabPagerBinding, so the layout must map to a
        // subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thought, root, attachToRoot, component);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thought, null, false, component);
    }

    @Deprecated
    public static TabPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind keyed by the fragment_thought layout id.
        return (TabPagerBinding) bind(component, view, R.layout.fragment_thought);
    }
}
