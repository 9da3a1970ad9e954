/*
 * Concrete binding for a layout whose root LinearLayout holds a StarRecyclerview, with no bound
 * variables. The constructor maps two views, passes the recycler view to the superclass, keeps the
 * root as container, clears its tag and calls invalidateAll. executeBindings only clears the dirty
 * bits, since nothing is bound.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class StarListBinding4 extends RecyclerBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout container;

    public long mDirtyFlags = -1L;

    public StarListBinding4(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // mapBindings fills two slots: slot 0 with the root and slot 1 with the R.id.recycler_view
        // view listed in sViewsWithIds.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this class uses. hasPendingBindings() stays true from here until executeBindings() clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public StarListBinding4(android.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (StarRecyclerview) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // setRootTag lets a later bind on the root view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
