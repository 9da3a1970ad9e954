/*
 * Holds the views of a layout with a CheckBox and a TextView for CheckItemBinding, and tracks
 * whether a rebind is pending with a single dirty flag. The constructor maps the views, clears the
 * root tag and calls invalidateAll. No variable or observed field feeds any view here, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CheckItemBinding2 extends CheckItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id that mapBindings looks for, and each value is that view's slot in
        // the bindings array. Slot 0 is the root, 1 the CheckBox and 2 the TextView, matching the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296532, 1);
        sViewsWithIds.put(2131297489, 2);
    }

    public long mDirtyFlags = -1L;
    public CheckItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 3 covers the root plus the two keyed views; the filled array goes to the
        // three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CheckItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag was only needed to find it during mapping, so it is cleared; setRootTag
        // then attaches this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; while it is set under the lock, hasPendingBindings returns
            // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized(this) {
            // The flags are copied and cleared under the same lock invalidateAll uses, so an
            // invalidation arriving meanwhile is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
