/*
 * Declares the typed view holder for the layout_reputation_way_item layout, with a button, a
 * container, a title view and the bound ReputationWayModel. The model is held in mModel. setModel
 * is abstract, so a subclass decides how storing a model marks the binding dirty and which views
 * change, while getModel only returns the stored value. Static inflate and bind methods create or
 * attach the binding, and the plain overloads supply the library's default component.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.ui.reputation.model.ReputationWayModel;

public abstract class ReputationWayBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @Bindable
    public ReputationWayModel mModel;

    public ReputationWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , LinearLayout container
        , TextView title
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the views are then
        // stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.title = title;
    }
    public abstract void setModel(@Nullable ReputationWayModel model);
    @Nullable
    public ReputationWayModel getModel() {
        return mModel;
    }
    @NonNull
    public static ReputationWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReputationWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the row is added to root or only takes root's layout
        // parameters.
        return ViewDataBinding.<ReputationWayBinding>inflateInternal(inflater, R.layout.layout_reputation_way_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReputationWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReputationWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflate with no parent, so the caller attaches the view itself.
        return ViewDataBinding.<ReputationWayBinding>inflateInternal(inflater, R.layout.layout_reputation_way_item, null, false, bindingComponent);
    }
    public static ReputationWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReputationWayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from layout_reputation_way_item, whose id selects the binding class.
        return bind(bindingComponent, view, R.layout.layout_reputation_way_item);
    }
}
