/*
 * Concrete binding for a pull-to-refresh list layout that includes a toolbar layout with its own
 * binding, subclassing PullRecyclerBinding6. mapBindings fills five slots using sIncludes and
 * sViewsWithIds. The constructor casts them, registers the included binding as contained and links
 * the ViewStubProxy to this binding. executeBindings sets the toolbar title from a string resource
 * when the 0x2 bit is dirty, then runs the included binding and, if the stub has been inflated,
 * its binding. invalidateAll and hasPendingBindings also reach the included binding.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

public class ToolbarPullRecyclerBinding extends PullRecyclerBinding6 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs under view 0 and fills slot 1. So bindings[1] holds a
        // ShareDialogBinding, not a plain View.
        sIncludes.setIncludes(0,
                new String[] {"title_toolbar_new"},
                new int[] {1},
                new int[] {R.layout.title_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.content, 3);
        // R.id.swipe is slot 2, read as a ViewStub, and R.id.content is slot 3, read as the pull
        // frame layout.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @Nullable
    public final ShareDialogBinding titleToolbar;
    @NonNull
    public final LinearLayout rootLayout;
    // runtime
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleToolbarTitle = null;
        android.content.res.Resources titleToolbarTitleToolbarGetRootResources = null;

        // Only the 0x2 bit matters here. invalidateAll sets it, so after construction the title is
        // read from the string with id 2131755077.
        if ((dirtyFlags & 0x2L) != 0) {
                titleToolbarTitleToolbarGetRootResources = getRoot().getResources();
                titleToolbarTitle = titleToolbarTitleToolbarGetRootResources.getString(2131755077);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleToolbar.setTitle(titleToolbarTitle);
        }
        // Runs on every pass, dirty or not, so pending changes in the included toolbar binding are
        // flushed here too.
        ViewDataBinding.executeBindingsOn(titleToolbar);
        // getBinding is null until the stub is inflated, so the inner binding only runs after
        // that.
        if (this.contentView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.contentView.getBinding());
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty as well, so a full invalidate refreshes the toolbar.
        titleToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the toolbar still counts as pending here.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (33 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = -1;
    public ToolbarPullRecyclerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolbarPullRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[3]
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.titleToolbar = (ShareDialogBinding) bindings[1];
        // Registers the include as a child binding. The field must be set before invalidateAll,
        // which calls titleToolbar.invalidateAll and would fail on a null field.
        setContainedBinding(this.titleToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

}
