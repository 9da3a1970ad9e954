/*
 * Binds the question list layout, which declares no variables, so its own pass does nothing except
 * run the empty stub's binding once that stub has been inflated. mapBindings fills four slots, and
 * the constructor hands the pull layout, list and stub proxy to PullRecyclerBinding2 and keeps the
 * root. The flag only records whether a pass is pending.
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
import android.widget.RelativeLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

/**
 * Concrete PullRecyclerBinding2 for the question list: a RelativeLayout root holding the empty
 * stub, the pull layout and the list. It has no variables.
 */
public class PullRecyclerBindingImpl extends PullRecyclerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // EmptyView looks the stub up by the same id.
        sViewsWithIds.put(R.id.empty_container, 1);
        sViewsWithIds.put(R.id.pull_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll leaves 1, which stays until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public PullRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Slot 0 is the root and slots 1 to 3 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public PullRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PullClassicFrameLayout) bindings[2]
                , (RecyclerViewWithContextMenu) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[1]));
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        // Lets a binding inflated from the stub later find this one as its parent.
        emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running it now.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are only cleared, since no view depends on them.
            mDirtyFlags = 0;
        }
        // The stub has no binding until it is inflated, so the null check skips it until then.
        if (emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(emptyStub.getBinding());
        }
    }
}
