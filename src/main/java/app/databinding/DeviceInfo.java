/*
 * Holds typed references to the views of the activity_book_home layout (a back button, a
 * right-hand button, the root LinearLayout, a tab strip and a ViewPager) plus a bindable title
 * string. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with that one layout id, and each casts the result to this type. The concrete subclass the
 * library picks therefore supplies setTitle. The constructor only stores views the subclass has
 * already looked up.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.developit.lib.widget.PagerSlidingTabStripExtends;
import com.vellano.vellano.R;

public abstract class DeviceInfo extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PagerSlidingTabStripExtends tabStrip;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Read by getTitle; only the subclass's setTitle decides whether a change is announced and the
     * views rebind.
     */
    @Bindable
    public String mTitle;

    public DeviceInfo(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, ImageButton rightButton, LinearLayout rootLayout, PagerSlidingTabStripExtends tabStrip, ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static DeviceInfo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this overload behave like the deprecated
        // four-argument one; with attachToRoot true the new root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceInfo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceInfo)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_home, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceInfo inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceInfo inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root gets no layout params from a
        // parent and is added to nothing.
        return (DeviceInfo)ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_home, null, false, component);
    }
    public static DeviceInfo bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceInfo bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast throws ClassCastException if the view's
        // layout maps to a binding that does not extend this class.
        return (DeviceInfo)bind(component, view, R.layout.activity_book_home);
    }
}
