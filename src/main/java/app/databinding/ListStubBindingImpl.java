/*
 * Concrete binding for the list-and-stub layout. It maps the root FrameLayout, the ListView and
 * the ViewStub from the inflated tree into three slots and wires the stub's proxy back to this
 * binding. A single dirty flag tracks whether a binding pass is due. The layout has no variables,
 * so each pass only forwards execution to the stub's binding once that stub has been inflated.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellano.vellano.R;

public class ListStubBindingImpl extends ListStubBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array built by mapBindings: slot 0 is the root, slot 1 is the
        // ListView and slot 2 is the ViewStub.
        sViewsWithIds.put(R.id.list_view, 1);
        sViewsWithIds.put(R.id.view_stub, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // every bit set until the first binding pass
    public long mDirtyFlags = -1L;

    public ListStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped here: the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            ,new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]));
        // The root is read from slot 0 after super returns, because the parent constructor only
        // takes the ListView and the proxy.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the proxy's container, so the binding for the layout the stub
        // later inflates is tied to this one.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Requests the first pass straight away so the dirty state is settled before the binding
        // is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1L with the single bit this layout uses, then schedules
                // a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L held before invalidateAll first
            // runs.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once the stub has been inflated
        if (viewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStub.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
