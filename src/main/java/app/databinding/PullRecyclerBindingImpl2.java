/*
 * Binds a list layout under a root LinearLayout: a search header with an edit field and a search
 * text, a status stub, a pull-to-refresh frame and a RecyclerView. Views are found by id through
 * sViewsWithIds into a seven-slot array, cast in the constructor and handed to the
 * FragmentListBinding superclass. It holds no variables. Its only binding pass forwards to the
 * binding of the status stub once that stub has been inflated.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public class PullRecyclerBindingImpl2 extends FragmentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        // Slots: 1 the search header layout, 2 the edit field, 3 the search text, 4 the status
        // stub, 5 the pull layout, 6 the RecyclerView; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.text_search, 3);
        sViewsWithIds.put(R.id.view_stub_status, 4);
        sViewsWithIds.put(R.id.pull_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public PullRecyclerBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Seven is the six id-mapped slots plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public PullRecyclerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects text, edit, pull layout, header, list and stub, which is not the
        // slot order, so each index must match the id map.
        super(bindingComponent, root, 0
                ,  (TextView) bindings[3], (EditText) bindings[2]
                , (PullClassicFrameLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (RecyclerViewWithContextMenu) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[4]));
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag was needed only to locate it in mapBindings.
        this.rootLayout.setTag(null);
        // As the stub's containing binding, this binding can run the stub's bindings from
        // executeBindings.
        viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; executeBindings resets it to 0.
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
        // Run the bindings of the inflated stub layout, if any
        if (viewStub.getBinding() != null) {
            // Executes the inflated binding's pending work within this pass.
            ViewDataBinding.executeBindingsOn(viewStub.getBinding());
        }
    }
}
