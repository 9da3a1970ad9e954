/*
 * Binds a layout rooted in a NestedScrollView that holds two views found by id and declares no
 * variables. The constructor maps a three-slot array, hands the two id-mapped views to
 * TwoTextBinding and keeps the root itself. executeBindings only clears the dirty flag, so
 * hasPendingBindings is true only until the first pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ScrollTextBinding extends TwoTextBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root; the ids scroll_view and tv_desc fill slots 1 and 2.
        sViewsWithIds.put(com.vellano.vellano.R.id.scroll_view, 1);
        sViewsWithIds.put(com.vellano.vellano.R.id.tv_desc, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.support.v4.widget.NestedScrollView rootScrollView;

    public ScrollTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ScrollTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super takes slot 2 (tv_desc) before slot 1 (scroll_view), both cast to TextView; Java
        // matches these arguments to the superclass constructor by position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding.
        this.rootScrollView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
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
            dirtyFlags = mDirtyFlags;
            // The reset makes hasPendingBindings false; there are no views to update.
            mDirtyFlags = 0;
        }
    }
}
