/*
 * Binds a LinearLayout root that includes a title toolbar binding and one FrameLayout found by ID,
 * and sets a fixed string resource as the toolbar title. Construction maps three slots, assigns
 * them to fields and calls invalidateAll, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, writes the title when 0x1 is set, and then runs the
 * toolbar's own bindings. No variable or field change sets a bit, so only invalidateAll causes the
 * title to be written again.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ContainerTitleBinding extends SingleFrameBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root that holds the include, 1 is the included toolbar binding,
        // and 2 is the FrameLayout taken from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"title_toolbar",}, new int[] {1,}, new int[] {R.layout.title_toolbar,});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296672, 2);
    }
    @Nullable
    public final TitleToolbarBinding titleToolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public ContainerTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }
    public ContainerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.titleToolbar = (TitleToolbarBinding) bindings[1];
        setContainedBinding(this.titleToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as set while nothing is stored, so callers never learn
        // that a variable is unknown here.
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                    // The string is looked up through the root view's resources each time bit 0x1
                    // is set.
                    titleToolbar.setTitle(getRoot().getResources().getString(2131755063));
        }
        ViewDataBinding.executeBindingsOn(titleToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested toolbar also counts as pending for this binding.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit this class sets, and executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
