/*
 * Abstract binding base for the layout_item_work_header layout. It holds a container LinearLayout,
 * title, subtitle and time TextViews, and a bindable MyWorkModel.WorkStsBean. getWorkSts reads the
 * field directly, while setWorkSts is abstract, so the subclass decides how storing a bean affects
 * binding. The short static factories add DataBindingUtil's default component and delegate to
 * deprecated overloads that inflate or bind through ViewDataBinding and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import com.vellano.vellano.ui.work.model.MyWorkModel;

public abstract class WorkStsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @Bindable
    public MyWorkModel.WorkStsBean mWorkSts;

    /**
     * Parameter order is container, title, subtitle, time. Subclasses must pass their slots in
     * that order, whatever their numbering.
     */
    public WorkStsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, TextView titleView, TextView subtitleView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }

    @NonNull
    public static WorkStsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WorkStsBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyWorkModel.WorkStsBean getWorkSts() {
        // Returns null until a bean has been set.
        return mWorkSts;
    }

    public abstract void setWorkSts(@Nullable MyWorkModel.WorkStsBean workSts);

    @Deprecated
    @NonNull
    public static WorkStsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding for this layout is a WorkStsBinding, or it throws
        // ClassCastException.
        return (WorkStsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_work_header, root, attachToRoot, component);
    }

    @NonNull
    public static WorkStsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkStsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view.
        return (WorkStsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_work_header, null, false, component);
    }

    @Deprecated
    public static WorkStsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_item_work_header.
        return (WorkStsBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_work_header);
    }
}
