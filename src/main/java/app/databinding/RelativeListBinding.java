/*
 * Fills PullListBinding2 from a layout whose root is a RelativeLayout and binds no expressions.
 * The constructor maps three slots, passes the two listed views up, keeps the root as rootLayout
 * and calls invalidateAll(). invalidateAll(), hasPendingBindings() and executeBindings() share
 * only mDirtyFlags under the object's lock, and executeBindings() clears it without changing any
 * view.
 */
package app.databinding;

public class RelativeListBinding extends app.databinding.PullListBinding2 {

    @android.support.annotation.Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1L, with all bits set, so hasPendingBindings() is true from construction until the first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellano.vellano.R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(com.vellano.vellano.R.id.list_view, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RelativeListBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Three slots: 0 for the root, 1 for swipe_refresh_layout and 2 for list_view.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RelativeListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // swipe_refresh_layout in slot 1 is cast to PullClassicFrameLayout, and list_view in slot
        // 2 is cast to RecyclerViewWithContextMenu. A view of another type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[1]
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() clears this bit without testing it, because there are no bound expressions.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Keeps nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
