/*
 * Binds a layout whose root LinearLayout includes a title_toolbar_new layout, bound as a
 * ShareDialogBinding child, plus a FrameLayout found by id. The child is registered with
 * setContainedBinding and follows this binding: invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to it, and each executeBindings pass ends by running its
 * pending bindings. A full rebind (bit 0x2) also pushes a fixed string resource into the child as
 * its title.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public class TitleToolbarBinding2 extends TitleFrameBinding2 {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes title_toolbar_new, whose binding goes to slot 1, and
        // container5 found by id takes slot 2, for three slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"title_toolbar_new"},
            new int[] {1},
            new int[] {com.vellano.vellano.R.layout.title_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellano.vellano.R.id.container5, 2);
    }
    @Nullable
    public final ShareDialogBinding toolbar;
    @NonNull
    public final LinearLayout container5;
    public long mDirtyFlags = -1L;

    public TitleToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registered as a child so the library tracks and rebinds it with this binding. It must be
        // assigned before invalidateAll below, which calls into it.
        this.toolbar = (ShareDialogBinding) bindings[1];
        setContainedBinding(this.toolbar);
        // The field container5 holds the root LinearLayout from slot 0, while the view with id
        // container5 in slot 2 went to the base as container.
        this.container5 = (android.widget.LinearLayout) bindings[0];
        this.container5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades, so the included toolbar rebinds fully as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the child has any, even after this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33, the title, is accepted; any other id returns false.
        if (33 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Only stores the value read by getTitle; no dirty bit is set and no rebind is requested.
        mTitle = title;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe LiveData with the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // The included toolbar gets its fixed title on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

                    this.toolbar.setTitle(getRoot().getResources().getString(2131755062));
        }
        // Runs the child's pending bindings on every pass, even when this binding had no dirty
        // bits.
        executeBindingsOn(toolbar);
    }
}
