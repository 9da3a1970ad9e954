/*
 * Binds a layout whose LinearLayout root holds an included toolbar plus the pull-to-refresh frame
 * and StarRecyclerview that are passed up to StarListBinding2. The static tables tell mapBindings
 * that slot 1 is the included toolbar's binding and that slots 2 and 3 are found by id. The
 * included binding is kept as titleToolbar, and the lifecycle owner, pending checks, invalidation
 * and execute passes are all forwarded to it. On invalidation, executeBindings reads a title from
 * a fixed string resource and gives it to the toolbar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.arch.lifecycle.LifecycleOwner;
import com.vellano.vellano.R;
import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ToolbarPullListBinding extends StarListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 contains an include tagged title_toolbar_new that lands in slot 1 as a
        // binding object, not a view, which is why the constructor casts it to ShareDialogBinding.
        includes.setIncludes(0, new String[]{"title_toolbar_new"}, new int[]{1}, new int[]{R.layout.title_toolbar_new});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final ShareDialogBinding titleToolbar;

    public long dirtyFlags = -1L;

    public ToolbarPullListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ToolbarPullListBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (PullClassicFrameLayout) bindings[2],  (StarRecyclerview) bindings[3]);
        this.titleToolbar = (ShareDialogBinding) bindings[1];
        // Ties the toolbar binding to this one, so its rebind requests are routed here.
        setContainedBinding(this.titleToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for the whole layout.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too makes the next pass redo its bindings, not just this
        // layout's bit.
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentIndex) {
        switch (variableId) {
            case 0: {
                return false;
            }
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int bindingVariableCode, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 33 is accepted, and its value must be a String or null or the cast throws a
        // ClassCastException.
        if (33 == bindingVariableCode) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String toolbarTitle = null;
        // Bit 0x2 is set only by invalidateAll, so the string is read on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            toolbarTitle = getRoot().getResources().getString(2131755060);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleToolbar.setTitle(toolbarTitle);
        }
        // Runs on every pass, so the toolbar's own pending changes are flushed even when this
        // binding has none.
        ViewDataBinding.executeBindingsOn(this.titleToolbar);
    }


}
