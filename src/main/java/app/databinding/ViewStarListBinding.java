/*
 * Fills StarListBinding with a recycler view and a ViewStubProxy that wraps the stub at slot 1,
 * and keeps the root RelativeLayout itself. The constructor links the proxy reached through
 * toolbar to this binding, so a binding created for the inflated stub acts as a child.
 * invalidateAll sets mDirtyFlags; executeBindings clears the flags under the lock and then runs
 * the stub's binding if one exists, so the child is refreshed together with its parent.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewStarListBinding extends StarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297620, 1);
        sViewsWithIds.put(2131297229, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ViewStarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root at slot 0 and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewStarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub is wrapped before it is handed up; the proxy takes care of its later
        // inflation.
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[2]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding with the stub proxy, so a binding created when the stub inflates
        // is tied to this one and executeBindings can drive it.
        this.toolbar.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses, and it means rebind everything.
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
        // Accepts any id and reports it as set without storing anything.
        return true;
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
        // the stub's binding exists only once the stub has been inflated
        if (toolbar.getBinding() != null) {
            // Runs the child's pending bindings now, so the stub's views update in the same pass
            // as this binding.
            executeBindingsOn(toolbar.getBinding());
        }
    }
    // bit 0: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
