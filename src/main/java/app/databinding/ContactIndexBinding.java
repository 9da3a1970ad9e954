/*
 * Concrete binding for an index-list layout with five id-matched views inside a root LinearLayout.
 * The view-array constructor passes slots 1–5 to IndexListBinding2, keeps slot 0 as rootLayout,
 * links the stub proxy and marks everything dirty. The layout binds no variables of its own.
 * executeBindings only clears the flags and forwards to the binding of the empty-state stub once
 * that stub has been inflated.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewStubProxy;
import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;
import com.mcxtzhang.indexlib.indexbar.widget.IndexBar;

public class ContactIndexBinding extends IndexListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slot indices in the array built by mapBindings. Slot 0 is not listed here
        // and holds the root view.
        sViewsWithIds.put(R.id.view_stub_empty, 1);
        sViewsWithIds.put(R.id.fastScrollerView, 2);
        sViewsWithIds.put(R.id.item_table_recycler, 3);
        sViewsWithIds.put(R.id.side_bar_view, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ContactIndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for slots 0–5, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0L;
        }
        // the inflated empty-state stub carries its own binding
        if (this.emptyStub.getBinding() != null) {
            // Without this forward, views in the inflated stub layout would not be refreshed when
            // this binding executes.
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind then schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ContactIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots match sViewsWithIds: 4 is the side bar, 2 the fast scroller frame, 3 the
        // recycler, 5 the title and 1 the stub. The ViewStub is wrapped in a ViewStubProxy so its
        // later inflation can be tracked.
        super(bindingComponent, root, 0, (IndexBar) bindings[4], (PullClassicFrameLayout) bindings[2], (StarRecyclerview) bindings[3], (TextView) bindings[5], new ViewStubProxy((ViewStub) bindings[1]));
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the stub proxy to this binding, so the layout inflated from the stub gets a binding
        // that executeBindings reaches through getBinding.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

}
