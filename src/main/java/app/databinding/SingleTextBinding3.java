/*
 * Concrete binding for a layout with no ids and no variables, in which mapBindings fills a single
 * slot with the root. Construction clears the root's plain tag, attaches the binding to the root
 * and schedules a first rebind. After that, the only state is the dirty flag, which invalidateAll
 * sets and executeBindings clears under the object's monitor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding whose whole layout is one TextView. That TextView is both the root and the labelView
 * field.
 */
public class SingleTextBinding3 extends SingleTextBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because there are no child views with ids to map; the one-slot array passed to
     * mapBindings holds only the root at index 0.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;
    // dirty flags
    public long mDirtyFlags = -1L;

    public SingleTextBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    public SingleTextBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the plain tag on that view before setRootTag stores this binding on it.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings; the flag set just above keeps
        // hasPendingBindings true until then.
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
        // Resetting the flags to zero makes hasPendingBindings return false until invalidateAll
        // runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
