package app.databinding;

/**
 * Binds an EditText under a LinearLayout root with the toolbar include at slot 1. The EditText is
 * at slot 2.
 */
public class EditTextToolbarBinding extends app.databinding.EditTextBinding {

    @k.G_2
    public static final android.databinding.ViewDataBinding.b_2 sIncludes;
    @k.G_2
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // The size 3 covers the root, the include and the edit field. It must match the count on
        // line 497.
        sIncludes = new android.databinding.ViewDataBinding.b_2(3);
        sIncludes.a(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] {app.R.layout.title_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.edit, 2);
    }
    // views
    @k.F_2
    public final android.widget.LinearLayout rootLayout;
    @k.G_2
    public final app.databinding.ShareDialogBinding toolbarBinding;

    public EditTextToolbarBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditTextToolbarBinding(i.k_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.toolbarBinding = (app.databinding.ShareDialogBinding) bindings[1];
        // The include is registered before r() at the end of the constructor, because r() calls
        // toolbarBinding.r().
        d(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        b(root);
        r();
    }

    @Override
    public void r() {
        synchronized(this) {
                // 0x2 is the bit that k() tests before setting the toolbar title. Each call here
                // sets the title again on the next k().
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.r();

        t();
    }

    @Override
    public boolean q() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the toolbar's own check
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.q()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setText(@k.G_2 String text) {
        this.text = text;
    }
    @Override
    public boolean a(int variableId, @k.G_2 Object variable)  {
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
    public void a(@k.G_2 e.j_2 lifecycleOwner) {
        super.a(lifecycleOwner);
        // The toolbar include receives the same lifecycle owner after the superclass has handled
        // it.
        toolbarBinding.a(lifecycleOwner);
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock as r(), so a concurrent r() is
            // not lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String toolbarBindingTitle = null;

        // the toolbar title is only set on the first binding pass
        if ((dirtyFlags & 0x2L) != 0) {
            toolbarBindingTitle = p().getResources().getString(2131755076);
                toolbarBinding.setTitle(toolbarBindingTitle);
        }
        // c() runs on the include on every pass, whether or not the title bit was set.
        c(toolbarBinding);
    }
}
