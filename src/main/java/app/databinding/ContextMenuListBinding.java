/*
 * Binds a layout whose root is a RelativeLayout holding an empty-state ViewStub, a pull-to-refresh
 * frame and a context-menu RecyclerView, and passes the last three up to RecyclerListBinding. The
 * public constructor maps the inflated tree into a four-slot array, and the array constructor
 * unpacks it by index, links the stub back to this binding and schedules the first pass. No
 * variables are bound, so executeBindings only forwards pending work to the stub's binding once
 * the stub has been inflated.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;
import android.databinding.DataBindingComponent;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ContextMenuListBinding extends RecyclerListBinding {

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1; any
     * non-zero value counts as pending work.
     */
    public long dirtyFlags = -1L;

    public ContextMenuListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
    }

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These indices must match the casts in the array constructor: slot 1 becomes the stub, 2
        // the refresh frame and 3 the list, while slot 0 is the root.
        viewsWithIds.put(R.id.emptyStub, 1);
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    public ContextMenuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PullClassicFrameLayout) bindings[2],
                (RecyclerViewWithContextMenu) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[1])
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding created when the stub inflates know its parent, so later rebind passes
        // can reach it.
        emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentIndex) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated, so nothing is executed before
        // then.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }


}
