/*
 * Wraps a layout whose only bound view is the LinearLayout at slot 0, which is passed to
 * SingleLayoutBinding as its root field. sViewsWithIds is null, so mapBindings collects no views
 * by id and the bindings array has one slot. There are no variables or observed fields;
 * invalidateAll() sets mDirtyFlags to 0x1 and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SimpleLayoutBinding extends SingleLayoutBinding  {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view ids are mapped to slots and only slot 0 is filled.
     */
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public SimpleLayoutBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 gives the array exactly one slot, slot 0.
        this(bindingComponent, root, mapBindings (bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes SingleLayoutBinding's root field, which this.root refers to below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // this.root is the LinearLayout field from SingleLayoutBinding. The bare root passed to
        // setRootTag() is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings() returns true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    /**
     * Returns true right after construction, because invalidateAll() left 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1;
        }
        requestRebind ();
    }

    // this layout has no variables, every id is accepted
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every id, as zero observed fields were passed to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
