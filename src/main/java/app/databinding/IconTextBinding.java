/*
 * Holds typed references to the three views of layout_item_bud_activity_tag: an ImageView, a
 * LinearLayout container and a TextView label. It has no bindable variables. The static inflate
 * and bind helpers all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id and cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView labelText;

    /**
     * Only stores the views. Matching layout ids to these arguments is left to the subclass
     * constructor, which must pass them in this order.
     */
    public IconTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout container
        , android.widget.TextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.labelText = labelText;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IconTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (IconTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bud_activity_tag, root, attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IconTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bud_activity_tag, null, false,
            bindingComponent);
    }
    @Deprecated
    public static IconTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IconTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_bud_activity_tag);
    }
}
