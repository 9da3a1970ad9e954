/*
 * Concrete binding for a pull-to-refresh list layout: it locates a refresh frame, a recycler view
 * and an empty-state view stub in four slots and holds a hasMore flag set through setVariable.
 * executeBindings has no views of its own to update; it only runs a pass on the empty stub's
 * binding once that stub has been inflated.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class RefreshListBinding6 extends PullRecyclerBinding8 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root found by mapBindings; slots 1 to 3 come from these view ids.
        sViewsWithIds.put(2131297620, 1);
        sViewsWithIds.put(2131297208, 2);
        sViewsWithIds.put(2131297229, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public RefreshListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots: the root plus the three views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a ViewStub, so it is wrapped in a ViewStubProxy that can later expose the
        // inflated view and its binding.
        super(bindingComponent, root, 0
            , (PullClassicFrameLayout) bindings[2]
            , (StarRecyclerview) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the proxy back to this binding, which the proxy uses when it creates a binding for
        // the view the stub inflates.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full refresh and schedules a pass; the bits themselves select no view
                // updates in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 24 is the only variable accepted; the value is unboxed by the cast, so passing null
        // throws a NullPointerException.
        if (24 == variableId) {
            setHasMore((boolean) variable);
        }
        else {
            variableSet = false;
        }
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
            // Reading and clearing under the lock makes hasPendingBindings report false once this
            // pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates, so nothing is forwarded before then.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }
    @Override
    public void setHasMore(boolean hasMore) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.hasMore = hasMore;
    }
}
