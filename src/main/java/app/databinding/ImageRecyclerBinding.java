/*
 * Abstract binding that keeps the ImageView and RecyclerView of layout_answer_gift_dialog,
 * assigned once in the constructor. All static factories go through
 * ViewDataBinding.inflateInternal or bind with that layout and cast the result; the overloads
 * without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Holds an ImageView and a RecyclerView from layout layout_answer_gift_dialog. There is no variable.
 */
public abstract class ImageRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the count of observed fields passed on to ViewDataBinding.
     */
    public ImageRecyclerBinding(Object root, View view, int localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        ) {
        super(root, view, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The deprecated overloads take an explicit binding component in place of the default
            // one.
            return (ImageRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_gift_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view is detached and gets no layout parameters from
        // one.
        return (ImageRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_gift_dialog, null, false, bindingComponent);
    }
    @Deprecated
    public static ImageRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ImageRecyclerBinding)bind(bindingComponent, view, R.layout.layout_answer_gift_dialog);
    }
}
