/*
 * Holds the two column layouts and a label of R.layout.layout_official_contacts, and provides
 * static ways to obtain the binding for that layout. The inflate and bind overloads without a
 * component only add DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. A
 * concrete subclass supplies the views through the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

public abstract class ColumnPairBinding extends ViewDataBinding {

    @android.support.annotation.NonNull
    public final LinearLayout leftColumn;

    @android.support.annotation.NonNull
    public final LinearLayout rightColumn;

    @android.support.annotation.NonNull
    public final TextView label;

    /**
     * Stores the three views as given, with no null checks; localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    public ColumnPairBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout leftColumn
            , LinearLayout rightColumn
            , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.label = label;
    }

    /**
     * Uses the default component and passes root and attachToRoot through to the inflation of
     * R.layout.layout_official_contacts.
     */
    @android.support.annotation.NonNull
    public static ColumnPairBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the default component; see the deprecated overload for
     * the cast requirement.
     */
    public static ColumnPairBinding bind(@android.support.annotation.NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_official_contacts under root and casts the result, so a layout whose binding
     * is of another type fails with ClassCastException.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ColumnPairBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        return (ColumnPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_official_contacts, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @android.support.annotation.NonNull
    public static ColumnPairBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent-less variant of the overload above, with an explicit component.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ColumnPairBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable Object bindingComponent) {
        return (ColumnPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_official_contacts, null, false,
                bindingComponent);
    }

    /**
     * The cast requires root to have been inflated from R.layout.layout_official_contacts.
     */
    @Deprecated
    public static ColumnPairBinding bind(@android.support.annotation.NonNull View root,
            @android.support.annotation.Nullable Object bindingComponent) {
        return (ColumnPairBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_official_contacts);
    }
}
