/*
 * Abstract base binding for layout_item_question_tag_item, which has a single text view. Its
 * static inflate and bind factories use DataBindingUtil's default component unless one is given,
 * and cast what ViewDataBinding returns to this type.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class SingleTextBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.TextView text_view) {
        super(_bindingComponent, _root, _localFieldCount);

        // The text view passed in by a subclass constructor is the only view this base keeps.
        this.textView= text_view;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    } 

    @Deprecated
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding registered for this layout is not a
        // SingleTextBinding.
        return (SingleTextBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_tag_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SingleTextBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_tag_item, null, false, bindingComponent);
    }
    @Deprecated
    public static SingleTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; it must come from this layout.
        return (SingleTextBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_question_tag_item);
    }
}
