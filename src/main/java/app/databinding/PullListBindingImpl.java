/*
 * Builds a PullRecyclerBinding from a four-slot bindings array: a pull container, a list with
 * context-menu support and a ViewStub for an empty view, under a RelativeLayout root. There are no
 * variables and nothing is observed. Each rebind only clears the one dirty bit and, once the stub
 * has inflated a binding, forwards the work to that binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class PullListBindingImpl extends PullRecyclerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from these ids; slot 0 is not listed and becomes rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297620, 1);
        sViewsWithIds.put(2131296939, 2);
        sViewsWithIds.put(2131297229, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public PullListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PullListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub in slot 1 is wrapped in a new proxy, so each instance gets its own.
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[2]
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[3]
            , new ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // viewStubProxy is the inherited proxy field. Linking it to this binding makes any binding
        // inflated into the stub a child of this one.
        this.viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it replaces the initial all-ones value.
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
            // Returns true for every id without storing anything.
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
        // Skips the stub until it holds a binding. After that, every rebind here also runs the
        // child's pending work.
        if (this.viewStubProxy.getBinding() != null) {
            executeBindingsOn(this.viewStubProxy.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
