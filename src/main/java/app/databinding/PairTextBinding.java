package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PairTextBinding extends DualTextBinding  {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131297555, 1);
        sViewsWithIds.put(2131297543, 2);
    }
    @android.support.annotation.NonNull
    public final LinearLayout container;

    public PairTextBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The count of 3 is the root at index 0 plus the two ids mapped to 1 and 2.
        this(bindingComponent, root, mapBindings (bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PairTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not array order, so bindings[2] goes
        // first. Both are TextViews, so swapping them still compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs right after super(). invalidateAll() here replaces it
        // with 0x1, so hasPendingBindings() stays true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes and clears every flag under the same lock that hasPendingBindings() and invalidateAll() use.
        synchronized (this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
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
                mDirtyFlags = 0x1;
        }
        // requestRebind() is called after the lock is released.
        requestRebind ();
    }

    // this layout has no variables, every id is accepted
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every variable id reports success, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change is ever reported.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
