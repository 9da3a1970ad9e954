/*
 * Concrete binding for the expandable text layout. It holds the root LinearLayout in slot 0 and
 * the ExpandableTextView in slot 1, and it binds no data. The view-array constructor maps the
 * views, passes slot 1 up, clears the root tag and marks everything dirty. After that,
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vellano.vellano.R;

public class ExpandableTextContentBinding extends ExpandableTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-matched view takes slot 1, because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.expandable_text, 1);
    }

    /**
     * The value -1 sets all bits, so the binding reports pending work until it first executes.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ExpandableTextContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here turns hasPendingBindings false. The layout has no expressions to
            // evaluate.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending, then requestRebind schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ExpandableTextContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExpandableTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
