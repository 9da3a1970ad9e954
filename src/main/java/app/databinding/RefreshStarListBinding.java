/*
 * Concrete binding for a refresh-and-recycler layout with no bound variables. The constructor maps
 * three views, stores the root LinearLayout as container, clears its tag and calls invalidateAll.
 * invalidateAll sets bit 0x1 and schedules a pass. executeBindings then only clears the flags,
 * because there is nothing to write.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class RefreshStarListBinding extends RefreshListBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout container;

    public long mDirtyFlags = -1L;

    public RefreshStarListBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 of the three-slot array is the root, and slots 1 and 2 come from the ids in
        // sViewsWithIds.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and ignores the value, so no variable can change this binding's
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used. hasPendingBindings() stays true from here until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public RefreshStarListBinding(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // bindings[1] and bindings[2] become refreshLayout and recyclerView in the superclass.
        super(component, root, 0
                , (PullClassicFrameLayout) bindings[1]
                , (StarRecyclerview) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
