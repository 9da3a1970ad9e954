/*
 * Builds a ListViewBinding from a relative layout that holds a list view and a view stub.
 * mapBindings fills a three-slot array with the root RelativeLayout in slot 0, the list view in
 * slot 1 and the raw ViewStub in slot 2. The stub is wrapped in a ViewStubProxy before it reaches
 * the superclass. The binding has no variables, so executeBindings only clears mDirtyFlags and,
 * once the stub has been inflated with a binding, runs that binding's pending work.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.vellano.vellano.R;

public class RelativeListBindingImpl2 extends ListViewBinding {

    @android.support.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so id slots start at 1.
        sparseIntArray.put(R.id.list_view, 1);
        sparseIntArray.put(R.id.stub, 2);
    }

    // views
    @android.support.annotation.NonNull
    public final RelativeLayout mainLayout;

    public RelativeListBindingImpl2(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 3 is the array length: root, list view and stub.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIntArray));
    }

    public RelativeListBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ListView) bindings[1]
                , new android.databinding.ViewStubProxy((ViewStub) bindings[2])
        );
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        // Tells the stub proxy which binding contains it, so a binding made when the stub inflates
        // is tied to this one.
        stub.setContainingBinding(this);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag ends at 0x1 and a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Stores nothing and reports every id as set.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding is null before the stub is inflated, so the nested pass runs only once a stub
        // binding exists.
        if (stub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
