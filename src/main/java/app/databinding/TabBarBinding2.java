/*
 * Abstract binding for the fragment_my_message layout. It exposes a left and a right image button,
 * a tab strip and a ViewPager, and has no bindable values. The static overloads turn either an
 * inflater or an existing view into this binding through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The shorter overloads use DataBindingUtil's default component.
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

import com.developit.lib.widget.PagerSlidingTabStripExtends;
import com.vellano.vellano.R;

public abstract class TabBarBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final PagerSlidingTabStripExtends tabs;
    @NonNull
    public final ViewPager pager;

    /**
     * All four view references are final and set once here. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public TabBarBinding2(Object bindingComponent, View root, int localFieldCount, ImageButton leftButton, ImageButton rightButton, PagerSlidingTabStripExtends tabs, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.tabs = tabs;
        this.pager = pager;
    }

    @NonNull
    public static TabBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one was registered.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false a non-null root only supplies layout params, and with true the
        // view is added to it. The cast throws ClassCastException if the layout's binding does not
        // extend this class.
        return (TabBarBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a container.
        return (TabBarBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_message, null, false, bindingComponent);
    }

    public static TabBarBinding2 bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabBarBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_my_message instead of inflating a new one.
        return (TabBarBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_message);
    }
}
