/*
 * Abstract binding base for a layout with a confirm button and a title view, kept in final fields
 * set by the constructor. Each static inflate and bind overload goes to the library's
 * inflateInternal or bind with one layout resource, fills in the default binding component when
 * the caller gives none, and casts the result to this type. A concrete subclass such as
 * ItemButtonBinding supplies the rebinding logic.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DialogButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button confirmButton;
    
    @NonNull
    public final com.vellano.vellano.widget.MediumBoldTextView titleView;

    /**
     * Subclasses pass the views in this order: the button first, then the title.
     */
    public DialogButtonBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button confirmButton
        , com.vellano.vellano.widget.MediumBoldTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so a call without one resolves the same way as the
        // deprecated overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the library to return a DialogButtonBinding for this layout resource.
        return (DialogButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_topic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned binding's root view is detached.
        return (DialogButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_topic, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogButtonBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_question_topic);
    }
}
