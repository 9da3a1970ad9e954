/*
 * Abstract data-binding class for the layout_item_merits layout, exposing four text views and no
 * bindable variables. The short inflate and bind overloads add DataBindingUtil's default component
 * and delegate to the deprecated ones. Those pass that layout id to ViewDataBinding and cast the
 * result to this type. A concrete subclass provides the constructor's views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

abstract public class QuadTextBinding2 extends ViewDataBinding {
    /**
     * Stores the four views in argument order; no view is looked up here.
     */
    public QuadTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull

    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public static QuadTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. When root is null, attachToRoot has nothing to attach
        // the inflated item to.
        return inflate( inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuadTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QuadTextBinding2 bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuadTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies layout parameters without the item being added to
        // it.
        QuadTextBinding2 binding = (QuadTextBinding2)ViewDataBinding.inflateInternal( inflater, R.layout.layout_item_merits, root, attachToRoot, bindingComponent);
        return binding;
    }

    @Deprecated
    @NonNull
    public static QuadTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        QuadTextBinding2 binding = (QuadTextBinding2)ViewDataBinding.inflateInternal( inflater, R.layout.layout_item_merits, (ViewGroup)null, false, bindingComponent);
        return binding;
    }

    @Deprecated
    public static QuadTextBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should come from layout_item_merits, because the result is cast to this type.
        QuadTextBinding2 binding = (QuadTextBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_merits);
        return binding;
    }
}
