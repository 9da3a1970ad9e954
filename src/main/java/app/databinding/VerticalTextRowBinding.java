/*
 * Concrete VerticalTextItemBinding for a LinearLayout row. mapBindings fills five slots, with the
 * root in slot 0 and the rest placed by the ids in sViewsWithIds. The constructor passes them to
 * the superclass as slots 1, 3, 0, 2 and 4. There are no variables or observed fields, so the
 * dirty flag only marks a pending pass, which executeBindings clears.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class VerticalTextRowBinding extends VerticalTextItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 3 must hold ImageViews, slot 2 a TextViewVertical and slot 4 a TextView,
        // matching the casts below.
        sViewsWithIds.put(2131296842, 1);
        sViewsWithIds.put(2131297492, 2);
        sViewsWithIds.put(2131296843, 3);
        sViewsWithIds.put(2131297590, 4);
    }

    /**
     * Five slots: the root plus the four views found by id.
     */
    public VerticalTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VerticalTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.vellano.vellano.widget.TextViewVertical) bindings[2]
            , (android.widget.TextView) bindings[4] );
        // row comes from slot 0, the root. Its lookup tag is cleared before setRootTag stores this
        // binding on the root.
        this.row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable_) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int type) {
        boolean handled = false;
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole pass; no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

    /**
     * Sets 1 and schedules a pass through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
