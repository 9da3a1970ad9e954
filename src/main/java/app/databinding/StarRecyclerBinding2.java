/*
 * Concrete binding for a LinearLayout root that holds a result layout, a name TextView, a
 * StarRecyclerview and a ViewStub for an empty state, with no variables. The constructor maps five
 * slots, wraps the stub in a ViewStubProxy linked back to this binding and schedules a first
 * rebind. Rebinding clears the dirty flag. Once the stub has inflated a layout with its own
 * binding, rebinding also runs that nested binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class StarRecyclerBinding2  extends RecyclerEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slot numbers do not follow the superclass argument order: the constructor passes slots
        // 1, 4, 2 and 3 as the result layout, recycler, name text and stub proxy.
        viewIds.put(R.id.result_layout, 1);
        viewIds.put(R.id.name_text, 2);
        viewIds.put(R.id.empty_stub, 3);
        viewIds.put(R.id.star_recycler, 4);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public StarRecyclerBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public StarRecyclerBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[4]
            , (android.widget.TextView) bindings[2]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Linking the proxy to this binding lets the inflated stub layout get a binding, which
        // executeBindings can then drive through executeBindingsOn.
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
        // Returns true from construction until the first executeBindings, since the constructor
        // ends with invalidateAll.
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
        // getBinding() returns null until the stub inflates a layout that has a binding; until
        // then only the flag reset happens.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }

    }

}
