/*
 * Binds a search list layout that has no data variables. The constructor maps the inflated views
 * into a seven-slot array, passes six of them to the base class and keeps the root LinearLayout
 * itself. Dirty state lives in mDirtyFlags, read and written under the object's lock:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it and then runs the
 * binding of whatever layout the view stub has inflated.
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
import android.widget.LinearLayout;

import app.R;

public class ContextListBinding extends SearchRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Each number is an index into the array built by mapBindings, with index 0 reserved for
        // the root; for example R.id.btn_search mapped to 3 becomes bindings[3], the TextView
        // handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_file_storage_recyclerview, 1);
        sViewsWithIds.put(R.id.cancel_search, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.view_stub, 4);
        sViewsWithIds.put(R.id.empty_container_search, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    public ContextListBinding(@Nullable DataBindingComponent sBindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0 plus the six ids registered in the static block.
        this(sBindingComponent, root, ViewDataBinding.mapBindings(sBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ContextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[4])
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Lets the proxy tie the stub's binding to this binding when the stub inflates, so
        // executeBindings can reach it through getBinding.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Runs last so the first rebind sees the stub proxy and root tag already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value; any nonzero value makes hasPendingBindings
            // report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a rebind requested during the
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates, so nothing runs for it before then.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
}
