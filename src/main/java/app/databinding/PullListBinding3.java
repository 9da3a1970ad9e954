/*
 * Maps a ListView, a pull-to-refresh frame and an empty-state ViewStub into a four-slot array for
 * PullListLoadingBinding. The stub is wrapped in a ViewStubProxy, so its binding exists only after
 * inflation, and executeBindings forwards to that binding when present. setVariable accepts one
 * id, 24, and hands the value to setLoading.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

public class PullListBinding3 extends PullListLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the stub, slot 2 the pull frame and slot 3 the ListView, matching the
        // constructor's casts; slot 0 is the root.
        sViewsWithIds.put(2131297620, 1);
        sViewsWithIds.put(2131297208, 2);
        sViewsWithIds.put(2131297056, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public PullListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PullListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub is wrapped because inflation replaces it in the tree; the proxy keeps the
        // stub and, later, the inflated layout's binding.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the stub's container, so a binding created when the stub
        // inflates routes its rebinds through this one. This needs emptyStub to exist, so it runs
        // after super.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, and hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows the variable is not handled here. Id 24
        // needs a non-null Boolean, because the cast unboxes it.
        if (24 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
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
            // Reset under the same lock as invalidateAll, so an invalidation that arrives
            // meanwhile waits for the next pass.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, so the check skips it; once inflated, its
        // bindings run in the same pass as this one.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
