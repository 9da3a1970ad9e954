/*
 * Binds a list page with a header (left layout, image, action button, filter layout), a recycler
 * and an empty-view stub. It has no variables and observes no fields. The constructor maps eight
 * slots, passes typed slots to the superclass and starts the first pass. invalidateAll sets bit
 * 0x1. executeBindings clears the flags and only runs the stub's binding once the stub has
 * inflated.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class RecyclerMenuBinding2 extends ListPageBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // These entries fill slots 2 to 7, the first keyed by a raw numeric id. Slot 0 is the root
        // and slot 1 is not listed here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296653, 2);
        viewsWithIds.put(R.id.right_image, 3);
        viewsWithIds.put(R.id.action_button, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.pull_refresh_recycler, 6);
        viewsWithIds.put(R.id.filter_layout, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    // pending binding flags; all bits set until the first binding pass
    public long dirtyFlags = 0xffffffffffffffffL;

    public RecyclerMenuBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array; includes is null, so there are no nested
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public RecyclerMenuBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to react to. Slot 5 is cast to ViewStub
        // and wrapped in a ViewStubProxy.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[4],
                (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[7],
                (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[6],
                (android.widget.TextView) bindings[3], new ViewStubProxy((android.view.ViewStub) bindings[5])
        );
        // The tags of leftLayout and the root are cleared after mapBindings has used them;
        // setRootTag then records this binding on the root view.
        this.leftLayout.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Lets the binding that appears when the stub inflates be tied to this page's binding.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit used; it marks a pending pass without selecting any particular update.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The flags are consumed under the lock, though the step below runs whatever their value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Before the stub inflates it has no binding, so this step does nothing.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
