/*
 * Wraps a nine-slot layout in which mapBindings fills slots 1 to 8 from sViewsWithIds and slot 0
 * is the LinearLayout kept as container. The array constructor hands the eight mapped views to
 * ShareActionBinding in that class's parameter order. It then clears the container tag, records
 * the binding on the root and sets the first dirty flag. There are no variables or observed
 * fields, so invalidateAll() sets mDirtyFlags to 0x1 and executeBindings() sets it to 0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridItemBinding extends ShareActionBinding  {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297590, 1);
        // Each value is a distinct slot from 1 to 8, and the array constructor reads exactly these
        // indices.
        sViewsWithIds.put(2131296841, 2);
        sViewsWithIds.put(2131296579, 3);
        sViewsWithIds.put(2131297543, 4);
        sViewsWithIds.put(2131296835, 5);
        sViewsWithIds.put(2131296844, 6);
        sViewsWithIds.put(2131296828, 7);
        sViewsWithIds.put(2131296897, 8);
    }
    @android.support.annotation.NonNull
    public final LinearLayout container;

    public GridItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 9 covers slot 0 plus the eight mapped slots; if a mapping is added, raise it or
        // mapBindings has no slot for the new view.
        this(bindingComponent, root, mapBindings (bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GridItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShareActionBinding's constructor order, not slot order: slot 3 as a
        // View, slots 7, 5, 2, 6 and 8 as ImageViews, then slots 4 and 1 as TextViews. A wrong
        // index either casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings() clears the 0x1 left
            // by invalidateAll().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind ();
    }

    // this layout has no variables, every id is accepted
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no field change is ever reported as needing a
        // rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
