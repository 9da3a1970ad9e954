/*
 * Binds a seven-slot layout whose only variable is a title string, which it forwards to an
 * included title_toolbar layout. setTitle stores the string, sets dirty bit 0x1, notifies property
 * 33 and requests a rebind. executeBindings then copies the current title into the included
 * TitleToolbarBinding and runs that child's bindings in the same pass. invalidateAll marks bit 0x2
 * and also invalidates the child, and hasPendingBindings and setLifecycleOwner reach the child
 * too, which keeps the pair in step.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellano.vellano.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RefreshListBinding5 extends RefreshListBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 1 holds the included toolbar's binding and slots 2 to 6 come from the
        // id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"title_toolbar"}, new int[] {1}, new int[] { R.layout.title_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.items_list, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.comment_input_layout, 5);
        sViewsWithIds.put(R.id.comment_summit, 6);
    }
    @NonNull
    public final LinearLayout rootLayout3;
    @Nullable
    public final TitleToolbarBinding titleToolbarBinding;

    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow RefreshListBinding4's constructor order, which is why slot 6 is passed
        // first.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (PtrFrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (ListView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.titleToolbarBinding = (TitleToolbarBinding) bindings[1];
        // Makes this binding the child's container, so rebinds the child requests are routed
        // through here.
        setContainedBinding(this.titleToolbarBinding);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps a setTitle call from another thread from
        // being lost mid-pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inherited title field is read once; a null title is handed to the toolbar unchanged.
        java.lang.String title = this.title;

        // Either bit triggers the push: 0x1 from setTitle or 0x2 from invalidateAll. For example,
        // flags of 0x2 after construction push whatever title is set at that point.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.titleToolbarBinding.setTitle(title);
        }
        // Runs the child's pending work even when no bit here was set, so the child's own changes
        // still apply in this pass.
        ViewDataBinding.executeBindingsOn(titleToolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; a pending child makes the whole binding pending.
        if (titleToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too forces the toolbar to re-evaluate its own expressions on the
        // next pass.
        titleToolbarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Unknown ids return false, so the caller can tell the variable was not accepted.
            if (33 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it must be handed the same one
        // here.
        titleToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
