/*
 * Binds a layout whose root is a RelativeLayout and which has two LinearLayouts for the
 * SplitLayoutBinding superclass; there are no variables or expressions. mapBindings fills three
 * slots: slots 1 and 2 go to the superclass and slot 0 stays here. invalidateAll then sets one
 * dirty bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

public class PairLayoutBinding extends SplitLayoutBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Two view ids take slots 1 and 2; slot 0 is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296963, 1);
        viewsWithIds.put(2131297016, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    public PairLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: the root and the two listed views.
        this(component, root, mapBindings(component, root, 3, includes, viewsWithIds));
    }
    public PairLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps them consistent with
        // hasPendingBindings called on another thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
