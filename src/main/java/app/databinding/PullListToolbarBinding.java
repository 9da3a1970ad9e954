package app.databinding;

/**
 * Binds a layout with a root at slot 0, an included toolbar binding at slot 1, a view stub at 2, a
 * pull layout at 3 and a list at 4. These slots match sIncludes and sViewsWithIds.
 */
public class PullListToolbarBinding extends ContextMenuListBinding2 {

    @android.support.annotation.Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // The size 5 covers slots 0 to 4. It must match the count passed on line 26, and every
        // index used below must stay under it.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] {app.R.layout.title_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.viewStub, 2);
        sViewsWithIds.put(com.vellano.vellano.R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(com.vellano.vellano.R.id.list_view, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @android.support.annotation.Nullable
    public final app.databinding.ShareDialogBinding toolbarBinding;

    public PullListToolbarBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PullListToolbarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[3]
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[4]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.toolbarBinding = (app.databinding.ShareDialogBinding) bindings[1];
        // The include is handed to setContainedBinding() as soon as it is assigned. invalidateAll() runs at the end of the
        // constructor and calls toolbarBinding.invalidateAll(), so the field must be set before then.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        toolbar.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings() tests. Each call here therefore makes the next executeBindings()
                // set the title again.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are set or the included toolbar
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLabel(@android.support.annotation.Nullable String label) {
        this.label = label;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted. Any other id returns false and leaves label unchanged.
        if (33 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll() uses. A concurrent invalidateAll()
            // therefore either lands before this read or survives the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String toolbarBindingTitle = null;

        // the toolbar title is only set on the first binding pass
        if ((dirtyFlags & 0x2L) != 0) {
            toolbarBindingTitle = getRoot().getResources().getString(2131755102);
                toolbarBinding.setTitle(toolbarBindingTitle);
        }
        executeBindingsOn(toolbarBinding);
        // executeBindingsOn() is applied to the stub's binding only when toolbar.getBinding() returns non-null.
        if (toolbar.getBinding() != null) {
            executeBindingsOn(toolbar.getBinding());
        }
    }
}
