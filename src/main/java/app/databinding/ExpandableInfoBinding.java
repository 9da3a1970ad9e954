/*
 * Maps this layout's root and four views into QuadTextBinding2 and has no bound expressions. The
 * constructor builds the view array, passes four TextViews up, keeps the root as rootLayout and
 * ends with invalidateAll(). invalidateAll(), hasPendingBindings() and executeBindings() interact
 * only through mDirtyFlags under the object's lock, and executeBindings() resets it without
 * updating any view.
 */
package app.databinding;

public class ExpandableInfoBinding extends app.databinding.QuadTextBinding2 {

    @android.support.annotation.Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1L, with all bits set, keeps hasPendingBindings() true from construction until the first
     * executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.info_label, 1);
        sViewsWithIds.put(app.R.id.info_value, 2);
        sViewsWithIds.put(2131297461, 3);
        sViewsWithIds.put(app.R.id.card_location, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ExpandableInfoBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Five slots: 0 for the root, and 1 to 4 for the ids registered in the static block.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ExpandableInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1, 4, so the view registered under index 3 fills the first
        // TextView parameter and card_location fills the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() only clears this bit. No expressions depend on it.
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
        // Accepts and ignores every variableId, returning true.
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
