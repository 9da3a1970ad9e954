/*
 * Wraps a two-slot layout for HeaderTextBinding, in which mapBindings fills slot 1 from the single
 * entry in sViewsWithIds and slot 0 holds a LinearLayout. The array constructor passes slot 1 as a
 * TextView and slot 0 as a LinearLayout. It then clears the tag on the inherited headerContainer
 * view and records the binding on the root. There are no variables or observed fields, so
 * invalidateAll() sets mDirtyFlags to 0x1 and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextLayoutBinding extends HeaderTextBinding  {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one id to slot 1, which the array constructor reads as the TextView.
     */
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131296628, 1);
    }

    public TextLayoutBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 covers slot 0 and the one mapped slot.
        this(bindingComponent, root, mapBindings (bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass, so this class declares no container field of its own.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // headerContainer is inherited and must be non-null once super() returns, or this call
        // throws NullPointerException.
        this.headerContainer.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings() returns true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after construction, because invalidateAll() leaves 0x1.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since zero observed fields were passed to super.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
