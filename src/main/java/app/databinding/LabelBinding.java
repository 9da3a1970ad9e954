/*
 * Abstract base binding for R.layout.layout_item_work_add. It holds a container view and a
 * bindable label string, and leaves setLabel to a subclass. The static inflate and bind methods
 * supply DataBindingUtil's default component when the caller gives none, then cast the library's
 * result to this type.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public abstract class LabelBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    // variables
    @Bindable
    public String mLabel;

    public LabelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setLabel(@Nullable String Label);
    @Nullable
    public String getLabel() {
        // Returns the stored field as is; it does not read any view.
        return mLabel;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static LabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LabelBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.layout_item_work_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull
    public static LabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attach.
        return (LabelBinding)android.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.layout_item_work_add, null, false, bindingComponent);
    }
    @Deprecated
    public static LabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view of this layout rather than inflating a new one.
        return (LabelBinding)bind(bindingComponent, view, R.layout.layout_item_work_add);
    }
}
