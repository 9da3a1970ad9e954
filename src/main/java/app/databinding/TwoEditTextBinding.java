/*
 * Declares the typed views of the activity_identity_verify layout: two text inputs and an image.
 * TwoEditTextBindingImpl passes them in from its mapped slots 2 to 4. The Impl also holds the
 * included title toolbar and the root layout, which this abstract type does not expose. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id, using DataBindingUtil's
 * default component unless one is given.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Holds the two inputs and the card photo of layout activity_identity_verify. There is no variable.
 */
public abstract class TwoEditTextBinding extends ViewDataBinding {
    /**
     * The ID card number.
     */
    @NonNull
    public final EditText firstEditText;
    /**
     * The card holder's name.
     */
    @NonNull
    public final EditText secondEditText;
    /**
     * The shown bindings never write to this view; its content is set by whoever uses the binding.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Argument order matches the Impl's casts of slots 2, 3 and 4.
     */
    public TwoEditTextBinding(Object root, View view, int localFieldCount
        , EditText firstEditText
        , EditText secondEditText
        , ImageView imageView
        ) {
        super(root, view, localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
    }

    @NonNull
    public static TwoEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default component, like the inflate overloads without one.
     */
    public static TwoEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true, the screen's root is added to root during inflation.
            return (TwoEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TwoEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and left detached, which suits an activity that passes the
        // root to setContentView.
        return (TwoEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_verify, null, false, bindingComponent);
    }
    @Deprecated
    public static TwoEditTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id must match this class, or the lookup yields a different binding type.
        return (TwoEditTextBinding)bind(bindingComponent, view, R.layout.activity_identity_verify);
    }
}
