/*
 * Abstract binding for R.layout.item_search exposing a TextView label and a LinearLayout
 * container. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * inflateInternal or the library bind with that layout. SingleTextBinding4 is a subclass: it
 * passes slot 1 as label and the root, slot 0, as container.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class TextContainerBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout container;

    // inflate
    @NonNull
    public static TextContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TextContainerBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextContainerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object bindingComponent) {

        // The cast succeeds only when the object built for this layout is a TextContainerBinding
        // subclass.
        return (TextContainerBinding) inflateInternal(inflater, R.layout.item_search,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TextContainerBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextContainerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object bindingComponent) {

        return (TextContainerBinding) inflateInternal(inflater, R.layout.item_search, null, false,
                bindingComponent);
    }
    @Deprecated
    public static TextContainerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {

        return (TextContainerBinding) bind(bindingComponent,
                view, R.layout.item_search);
    }
    /**
     * label and container have different types, so the compiler catches a swap. SingleTextBinding4
     * clears container's tag right after this runs.
     */
    public TextContainerBinding(Object bindingComponent, View root,
                int localFieldCount, TextView label,
                LinearLayout container) {

        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.container = container;
    }
}
