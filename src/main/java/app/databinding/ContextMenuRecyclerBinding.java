/*
 * Concrete binding for a LinearLayout root that holds a RecyclerViewWithContextMenu and a ViewStub
 * for an empty state, with no variables. The constructor maps three slots (root, stub and
 * recycler), wraps the stub in a ViewStubProxy and links the proxy back to this binding. Rebinding
 * clears the dirty flag. Once the stub has been inflated into a layout with its own binding,
 * rebinding also runs that nested binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class ContextMenuRecyclerBinding extends RecyclerMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so empty_stub is bindings[1] and star_recycler is bindings[2]. The
        // superclass receives the recycler first and the stub proxy second.
        viewIds.put(R.id.empty_stub, 1);
        viewIds.put(R.id.star_recycler, 2);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public ContextMenuRecyclerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public ContextMenuRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub is wrapped rather than passed directly because inflating replaces it with
        // its layout; the proxy keeps track of the inflated view and its binding.
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[2]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // This link must be in place before the stub inflates. The proxy uses the containing
        // binding when it creates a binding for the inflated layout, and executeBindings later
        // drives that binding.
        this.emptyStub.setContainingBinding(this);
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
            mDirtyFlags = 0;
        }
        // getBinding() returns null while the stub is still uninflated, or when the inflated
        // layout has no binding; in either case the nested pass is skipped.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }

    }

}
