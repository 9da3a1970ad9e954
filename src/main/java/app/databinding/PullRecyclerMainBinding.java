/*
 * Binds the ListPageBinding layout. Its views are a root LinearLayout, nine id-mapped views and a
 * view stub for the empty state. The constructor casts the mapped views into the superclass, wraps
 * the stub in a ViewStubProxy and links that proxy back to this binding. executeBindings clears
 * the dirty flags and, once the stub has been inflated with a bound layout, runs that nested
 * binding as well.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;

public class PullRecyclerMainBinding extends ListPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Fills slots 1 to 9 from view ids; slot 0 is the root. This gives the ten slots passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296896, 1);
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(2131297477, 3);
        viewsWithIds.put(2131297254, 4);
        viewsWithIds.put(2131297576, 5);
        viewsWithIds.put(2131297228, 6);
        viewsWithIds.put(R.id.emptyStub, 7);
        viewsWithIds.put(R.id.btn_more_chat, 8);
        viewsWithIds.put(R.id.recyclerView, 9);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PullRecyclerMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public PullRecyclerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ListPageBinding's parameter order, not slot order. Slot 7 is
        // wrapped in a new ViewStubProxy so the stub can be inflated later and its binding reached
        // through the proxy.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[8]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[9]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.vellano.vellano.widget.MediumBoldTextView) bindings[3]
                , (com.vellano.vellano.widget.MediumBoldTextView) bindings[5]
                , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the stub, so the binding created when the stub inflates
        // is linked back to it.
        this.emptyView.setContainingBinding(this);
        setRootTag(root);
        // Marks bit 0x1 dirty and asks for a rebind. executeBindings will clear it on its first
        // run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, without storing the value.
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
            mDirtyFlags = 0;
        }
        // Before the stub is inflated, getBinding returns null and no extra binding runs.
        // Afterwards, the nested binding's pending work is executed together with this one.
        if (emptyView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(emptyView.getBinding());
        }
    }
}
