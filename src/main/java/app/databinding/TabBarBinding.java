/*
 * Abstract binding base for the activity_main layout. It holds a root FrameLayout, a back button,
 * four CenterRadioButton tabs in a RadioGroup, and a bindable String mText. getText returns the
 * field directly, while setText is abstract, so the subclass decides whether setting it triggers a
 * rebind. The static factories follow the usual pattern: short overloads add DataBindingUtil's
 * default component and delegate to deprecated ones that inflate or bind and then cast.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import com.developit.lib.widget.CenterRadioButton;

public abstract class TabBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CenterRadioButton tabOne;
    @NonNull
    public final CenterRadioButton tabTwo;
    @NonNull
    public final CenterRadioButton tabThree;
    @NonNull
    public final CenterRadioButton tabFour;
    @NonNull
    public final RadioGroup tabGroup;
    @Bindable
    public String mText;

    /**
     * Parameter order, not layout order, fixes which view each field gets. TabSwitchBinding passes
     * slots 1, 5, 4, 6, 3, 7, 2.
     */
    public TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, ImageButton backButton, CenterRadioButton tabOne, CenterRadioButton tabTwo, CenterRadioButton tabThree, CenterRadioButton tabFour, RadioGroup tabGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabGroup = tabGroup;
    }

    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getText() {
        // Returns null until setText has been called.
        return mText;
    }

    public abstract void setText(@Nullable String text);

    @Deprecated
    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding for activity_main is a TabBarBinding, or it throws
        // ClassCastException.
        return (TabBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view.
        return (TabBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @Deprecated
    public static TabBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_main.
        return (TabBarBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
