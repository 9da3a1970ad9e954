/*
 * Binds a layout whose root LinearLayout includes a title_toolbar layout, bound as a
 * TitleToolbarBinding child, and holds four views found by id that go to the TwoButtonBinding
 * base. No variables are declared, so invalidateAll alone sets the only dirty bit, 0x1, and on
 * that pass a fixed string resource becomes the child's title. The child is kept in step:
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to it, and every executeBindings
 * pass ends by running its bindings.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.Nullable;
import android.view.View;

public class ToolbarButtonsBinding extends TwoButtonBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, which includes title_toolbar at slot 1, and the ids
        // container3, tv_chat, btn_first and btn_second fill slots 2 to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_toolbar"},
            new int[] {1},
            new int[] {com.vellano.vellano.R.layout.title_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellano.vellano.R.id.container3, 2);
        sViewsWithIds.put(com.vellano.vellano.R.id.tv_chat, 3);
        sViewsWithIds.put(com.vellano.vellano.R.id.btn_first, 4);
        sViewsWithIds.put(com.vellano.vellano.R.id.btn_second, 5);
    }
    @Nullable
    public final TitleToolbarBinding toolbar;
    public long mDirtyFlags = -1L;

    public ToolbarButtonsBinding(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToolbarButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives the root, then btn_second (slot 5) before btn_first (slot 4), then
        // container3 as an ImageView and tv_chat as a TextView; Java matches these arguments to
        // the base constructor by position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Assigned before invalidateAll in this constructor, because invalidateAll calls
        // toolbar.invalidateAll().
        this.toolbar = (TitleToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, since there is no variable to mark.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar observe LiveData with the same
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
        if ((dirtyFlags & 0x1L) != 0) {

                    this.toolbar.setTitle(getRoot().getResources().getString(2131755099));
        }
        // Runs the child's pending bindings on every pass, whether or not bit 0x1 was set.
        executeBindingsOn(toolbar);
    }
}
