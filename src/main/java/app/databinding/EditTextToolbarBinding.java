package app.databinding;

/**
 * Binds an EditText under a LinearLayout root with the toolbar include at slot 1. The EditText is
 * at slot 2.
 */
public class EditTextToolbarBinding extends app.databinding.EditTextBinding {

    @android.support.annotation.Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // The size 3 covers the root, the include and the edit field. It must match the count on
        // line 497.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] {app.R.layout.title_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.edit, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @android.support.annotation.Nullable
    public final app.databinding.ShareDialogBinding toolbarBinding;

    public EditTextToolbarBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditTextToolbarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.toolbarBinding = (app.databinding.ShareDialogBinding) bindings[1];
        // The include is registered before invalidateAll() at the end of the constructor, because invalidateAll() calls
        // toolbarBinding.invalidateAll().
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings() tests before setting the toolbar title. Each call here
                // sets the title again on the next executeBindings().
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the toolbar's own check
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
    public void setText(@android.support.annotation.Nullable String text) {
        this.text = text;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted. It is routed to setText, and any other id returns
        // false.
        if (33 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include receives the same lifecycle owner after the superclass has handled
        // it.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock as invalidateAll(), so a concurrent invalidateAll() is
            // not lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String toolbarBindingTitle = null;

        // the toolbar title is only set on the first binding pass
        if ((dirtyFlags & 0x2L) != 0) {
            toolbarBindingTitle = getRoot().getResources().getString(2131755076);
                toolbarBinding.setTitle(toolbarBindingTitle);
        }
        // executeBindingsOn() runs on the include on every pass, whether or not the title bit was set.
        executeBindingsOn(toolbarBinding);
    }
}
