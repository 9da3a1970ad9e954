package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

/**
 * Abstract base for the column_pair layout. It has two columns and a label, and no bindable
 * variables.
 */
public abstract class ColumnPairBinding extends ViewDataBinding {

    @k.NonNull
    public final LinearLayout leftColumn;

    @k.NonNull
    public final LinearLayout rightColumn;

    @k.NonNull
    public final TextView label;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged, and the views are stored in argument
     * order.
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
     * R.layout.column_pair.
     */
    @k.NonNull
    public static ColumnPairBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, i.DataBindingUtil.getDefaultComponent());
    }

    public static ColumnPairBinding bind(@k.NonNull View root) {
        return bind(root, i.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @k.NonNull
    public static ColumnPairBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable ViewGroup root, boolean attachToRoot, @k.Nullable Object bindingComponent) {
        return (ColumnPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.column_pair, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @k.NonNull
    public static ColumnPairBinding inflate(@k.NonNull LayoutInflater inflater) {
        return inflate(inflater, i.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @k.NonNull
    public static ColumnPairBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable Object bindingComponent) {
        return (ColumnPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.column_pair, null, false,
                bindingComponent);
    }

    /**
     * The cast requires root to have been inflated from R.layout.column_pair.
     */
    @Deprecated
    public static ColumnPairBinding bind(@k.NonNull View root,
            @k.Nullable Object bindingComponent) {
        return (ColumnPairBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.column_pair);
    }
}
