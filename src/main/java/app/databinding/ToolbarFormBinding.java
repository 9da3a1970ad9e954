/*
 * Concrete ToolbarPageBinding for a layout that includes a separately bound title_toolbar layout.
 * mapBindings fills seven slots and creates the included toolbar binding in slot 2 from the
 * sIncludes entry. The constructor passes slots 5, 6, 4, 3 and 2 to the superclass and keeps slots
 * 0 and 1 itself. Toolbar change notices set bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings sets the title only on 0x2 but always runs the toolbar's own bindings. Pending
 * checks, invalidation and the lifecycle owner are all passed down to the toolbar.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ToolbarFormBinding extends ToolbarPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 1, and its binding, created for
        // R.layout.title_toolbar, lands in slot 2.
        sIncludes.setIncludes(
            1, new String[] {"title_toolbar"},
            new int[] {2},
            new int[] {R.layout.title_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These four id lookups fill slots 3 to 6. Slot 0 is the root, and slots 1 and 2 come from
        // the include entry above.
        sViewsWithIds.put(2131297010, 3);
        sViewsWithIds.put(2131296628, 4);
        sViewsWithIds.put(2131296467, 5);
        sViewsWithIds.put(2131296558, 6);
    }
    // views
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final FrameLayout frameLayout;

    public ToolbarFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ToolbarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, which onFieldChange handles as id 0, the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (TitleToolbarBinding) bindings[2]);
        // Slot 0 is the root layout; its lookup tag is cleared once mapping is done.
        this.formLayout = (LinearLayout) bindings[0];
        this.formLayout.setTag(null);
        // This frameLayout is slot 1, the parent of the include. It is a different view from the
        // inherited container, which comes from slot 6.
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Bit 0x1: the included toolbar changed; bit 0x2: full rebind that also sets the toolbar title.
    public long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable_) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int type) {
        boolean handled = false;
        // Only local field 0, the toolbar, is handled; other ids leave the flags untouched and
        // return false.
        if (localFieldId == 0) {
            handled = onToolbarChanged((TitleToolbarBinding) variable, type);
        }
        return handled;
    }
    /**
     * A notice with field id 0 sets bit 0x1 under the lock and returns true; notices for any other
     * field id are ignored.
     */
    private boolean onToolbarChanged(TitleToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the title is set from a string
        // resource. After only a toolbar notice they are 0x1, and the title is left as is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(2131755097));
        }
        // Runs unconditionally, so the included toolbar's own pending changes are applied in the
        // same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included toolbar also counts, so a caller waiting for no pending
        // bindings waits for both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the toolbar as well makes both bindings redo their work in the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
