/*
 * Concrete RefreshListBinding for a layout with a pull-to-refresh frame, a StarRecyclerview and a
 * ViewStub. The two-argument constructor has ViewDataBinding.mapBindings walk the view tree into a
 * four-slot array, placing views by the ids in sViewsWithIds. The three-argument constructor then
 * hands those slots to the superclass. No variables or observed fields exist, so mDirtyFlags only
 * records that a pass was requested. executeBindings clears it and runs any binding inside the
 * inflated stub.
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

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class PullRecyclerBinding5 extends RefreshListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array: the ViewStub goes to slot
        // 1, the refresh frame to slot 2 and the recycler view to slot 3, which leaves slot 0 for
        // the root layout.
        sViewsWithIds.put(2131297620, 1);
        sViewsWithIds.put(2131296939, 2);
        sViewsWithIds.put(2131297229, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Asks for four slots, indexes 0 to 3 as cast below. sIncludes is null because no other bound
     * layout is included.
     */
    public PullRecyclerBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PullRecyclerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PullClassicFrameLayout) bindings[2]
            , (StarRecyclerview) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[1]) );
        // Slot 0 holds the top LinearLayout. Clearing its tag removes the marker mapBindings used
        // to find it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering this binding as the stub's container lets a binding created when the stub
        // inflates be linked back to this one.
        this.emptyStub.setContainingBinding(this);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1. Any nonzero
     * value means a pass is pending.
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
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is either seen
        // now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The stub's binding is null until the stub has been inflated, so the nested pass is
        // skipped before then.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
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
     * Sets bit 0x1 and has the base class schedule executeBindings instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
