/*
 * Holds the two LinearLayout panels of R.layout.layout_add_qusans_dialog. The static bind and
 * inflate overloads delegate to ViewDataBinding with that layout and cast the result to this type.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class TwoPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    /**
     * A subclass passes both panels after mapping; the final fields keep these references for the
     * binding's lifetime.
     */
    public TwoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftPanel
        , LinearLayout rightPanel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public static TwoPanelBinding bind(@NonNull View view) {
        // The view must be the root of R.layout.layout_add_qusans_dialog, or the cast to this type
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoPanelBinding bind(@NonNull View view, @Nullable Object component) {
        return (TwoPanelBinding)ViewDataBinding.bind(component, view, R.layout.layout_add_qusans_dialog);
    }

    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root without parent layout params,
        // which the caller must attach.
        return (TwoPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_qusans_dialog, null, false, component);
    }

    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (TwoPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_qusans_dialog, root, attachToRoot, component);
    }
}
