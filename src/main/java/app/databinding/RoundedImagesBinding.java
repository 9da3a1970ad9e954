/*
 * Concrete ImageGridBinding for a LinearLayout holding four RoundedImageView views. The
 * two-argument constructor has mapBindings gather the root and the four images into five slots by
 * the ids in sViewsWithIds. It passes them to the superclass as slots 1 to 4, then the root from
 * slot 0. The binding has no variables and observes no fields, so its dirty flag only marks that a
 * pass is pending. executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RoundedImagesBinding extends ImageGridBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 receive the four image views in the order the superclass constructor takes
        // them; slot 0 is the root.
        sViewsWithIds.put(2131296852, 1);
        sViewsWithIds.put(2131296853, 2);
        sViewsWithIds.put(2131296854, 3);
        sViewsWithIds.put(2131296855, 4);
    }

    /**
     * Five slots: the root plus four images, and no included layouts.
     */
    public RoundedImagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RoundedImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0] );
        // Clears the mapping tag on imageGrid before the binding is stored on the root.
        this.imageGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts all-ones. The constructor's invalidateAll sets it to 1, and executeBindings resets it
     * to 0.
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
        // Only clears the flag, since there are no expressions to evaluate, so hasPendingBindings
        // returns false after this pass.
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
     * Sets 1 and schedules the pass through requestRebind rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
