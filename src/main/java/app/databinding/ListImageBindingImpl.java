/*
 * Binds a list screen made of a pull-to-refresh frame, a ListView, a scroll-to-top image and a
 * status ViewStub under a root LinearLayout, with no variables of its own. Views are found by id
 * through sViewsWithIds into a five-slot array whose slot 0 is the root. Its only binding work is
 * forwarding executeBindings to whatever binding the stub produces once inflated. It can reach
 * that binding because the constructor makes this binding the stub's containing binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;

public class ListImageBindingImpl extends FragmentListViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        // Each id maps to the array index the constructor reads: 1 is the status stub, 2 the pull
        // layout, 3 the list and 4 the scroll-top image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_stub_status, 1);

        sViewsWithIds.put(2131296674, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.image_scroll_top , 4);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public ListImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public ListImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the array order, so the
        // indices here must stay in step with the id map above.
        super(bindingComponent, root, 0
                , (PullClassicFrameLayout) bindings[2]
                , (ImageView) bindings[4]
                , (ListView) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[1]));
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the stub proxy to this binding lets executeBindings below reach the stub's
        // binding once the stub is inflated.
        viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough here; setting it makes hasPendingBindings report true
                // until executeBindings clears it.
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
            // Runs the inflated layout's pending bindings immediately, as part of this pass.
            ViewDataBinding.executeBindingsOn(viewStub.getBinding());
        }
    }
}
