/*
 * Binds a layout through five slots filled by mapBindings: slot 0 holds the root LinearLayout,
 * slot 1 the binding of an included title_toolbar_new layout, and slots 2 to 4 views found by id.
 * The only bound work pushes the tag_edit_title string into the included binding's title whenever
 * bit 0x2 is dirty, then runs that child's bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the child, so both bindings refresh
 * together.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vellano.vellano.R;

public class EditBinding extends TitledInputBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, with one include at slot 1 under the root at index 0; the id map places the
        // remaining views at slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] { R.layout.title_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_detail_view, 2);
        sViewsWithIds.put(R.id.edit_input_view, 3);
        sViewsWithIds.put(R.id.edit_control_view, 4);
    }
    @NonNull
    public final LinearLayout rootLayout4;
    @Nullable
    public final ShareDialogBinding titleToolbarNewBinding;

    public EditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow TitledInputBinding's constructor parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[2]
            );
        this.titleToolbarNewBinding = (ShareDialogBinding) bindings[1];
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.titleToolbarNewBinding);
        this.rootLayout4 = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker mapBindings used to find it; setRootTag then
        // records this binding on the root view.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change marked on another thread
        // during the pass sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2 here, so the resource string is re-read after construction
        // or a full invalidation and not on other passes.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.titleToolbarNewBinding.setTitle(getRoot().getResources().getString(R.string.tag_edit_title));
        }
        // Runs the child's pending bindings now, so the toolbar shows the new title in this same
        // pass.
        ViewDataBinding.executeBindingsOn(titleToolbarNewBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock; pending work there counts as pending
        // here.
        if (titleToolbarNewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleToolbarNewBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 33 is the title variable; any other id returns false, so the caller knows the
            // variable was not taken.
            if (33 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbarNewBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
