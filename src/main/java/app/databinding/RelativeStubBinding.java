/*
 * Concrete RecyclerStubBinding whose layout has a RelativeLayout at its top. mapBindings fills a
 * three-slot array from the view tree: the root in slot 0, and the ViewStub and StarRecyclerview
 * in slots 1 and 2, placed by the ids in sViewsWithIds. With no variables or observed fields,
 * mDirtyFlags only marks a pending pass. executeBindings clears it and, once the stub is inflated
 * and carries a binding, runs that binding as well.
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
import android.widget.RelativeLayout;

public class RelativeStubBinding extends RecyclerStubBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the casts in the three-argument constructor. The id given
        // slot 1 must belong to a ViewStub and the one given slot 2 to a StarRecyclerview, or the
        // casts throw.
        sViewsWithIds.put(2131297620, 1);
        sViewsWithIds.put(2131297229, 2);
    }
    // views
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Requests three slots with no included layouts.
     */
    public RelativeStubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RelativeStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[1]) );
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // The proxy created above becomes the superclass's stub field. Marking this binding as its
        // container links the stub's binding, once inflated, back to this one.
        this.stub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 1 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable_) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int type) {
        boolean handled = false;
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates, so nothing nested runs before then.
        if (this.stub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stub.getBinding());
        }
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

    /**
     * Any nonzero flag makes hasPendingBindings return true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
