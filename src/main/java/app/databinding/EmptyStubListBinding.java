/*
 * Binding for a pull-to-refresh list whose empty state sits in a view stub. mapBindings fills four
 * slots, the stub in slot 1 is wrapped in a ViewStubProxy, and the root LinearLayout is kept as
 * its own field. There are no variables, so a rebind only clears the mask and then runs the stub's
 * binding once the stub has been inflated.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class EmptyStubListBinding extends PullRefreshListBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listview, 1);
        sViewsWithIds.put(R.id.empty_stub, 2);
        sViewsWithIds.put(R.id.empty_by, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EmptyStubListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyStubListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[2]
            , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[3]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding so that a binding created when the stub inflates is tied
        // to it. Until then, getBinding stays null.
        this.emptyView.setContainingBinding(this);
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
        // Accepts any id and stores nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The stub may not be inflated yet, or its layout may have no binding, so this check
            // guards the forward. When a binding is present, its pending bindings run in this same
            // pass.
            if (emptyView.getBinding() != null) {
                android.databinding.ViewDataBinding.executeBindingsOn(emptyView.getBinding());
            }
    }
}
