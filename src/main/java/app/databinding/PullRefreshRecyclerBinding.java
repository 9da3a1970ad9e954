/*
 * Binds a page made of a toolbar slot, a pull-to-refresh layout and a recycler. The page has no
 * variables and no observed fields. The constructor maps the tree into four slots and passes typed
 * slots to the superclass. invalidateAll sets bit 0x1 and requests a rebind. executeBindings
 * consumes the flags and only runs the binding of the empty-view stub, once that stub has
 * inflated.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class PullRefreshRecyclerBinding extends RefreshPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root; these ids fill slots 1 to 3, which the constructor reads by index.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.pull_refresh_layout, 2);
        viewsWithIds.put(R.id.pull_refresh_recycler, 3);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    // pending binding flags; all bits set until the first binding pass
    public long dirtyFlags = 0xffffffffffffffffL;

    public PullRefreshRecyclerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array using the id table above; includes is null, so
        // nothing is nested.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public PullRefreshRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, matching onFieldChange always returning
        // false. Slot 1 is cast to ViewStub and wrapped in a ViewStubProxy.
        super(bindingComponent, root, 0, (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[2]
                , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[3]
                , new ViewStubProxy((android.view.ViewStub) bindings[1])
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Lets the binding created when the stub later inflates be tied to this one.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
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
            // 0x1 is the only bit used. No step in executeBindings depends on which bit is set, so
            // it just marks work pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Flags are snapshotted and cleared under the lock, but none of the steps below depend on
        // them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
