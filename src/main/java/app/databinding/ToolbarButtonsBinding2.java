/*
 * Binds the DialogButtonsBinding layout: a root LinearLayout with a title view and three buttons
 * found by id. The constructor casts the four views into the superclass in its parameter order and
 * keeps the root. It then clears the root's tag, stores this binding on it and schedules one
 * rebind. No variables or observed fields exist, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;

public class ToolbarButtonsBinding2 extends DialogButtonsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 4 come from view ids and slot 0 is the root, which is why mapBindings is
        // called with a count of 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297590, 1);
        viewsWithIds.put(R.id.left_button, 2);
        viewsWithIds.put(R.id.right_button, 3);
        viewsWithIds.put(R.id.close_button, 4);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ToolbarButtonsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ToolbarButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects left, right, close and then title. The slots are therefore 2, 3,
        // 4 and 1, not ascending order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag mapBindings used for the root, so setRootTag can store this binding
        // there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind. hasPendingBindings stays true until executeBindings
        // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
