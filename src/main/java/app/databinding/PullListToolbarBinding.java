package app.databinding;

/**
 * Binds a layout with a root at slot 0, an included toolbar binding at slot 1, a view stub at 2, a
 * pull layout at 3 and a list at 4. These slots match sIncludes and sViewsWithIds.
 */
public class PullListToolbarBinding extends ContextMenuListBinding2 {

    @k.G_2
    public static final android.databinding.ViewDataBinding.b_2 sIncludes;
    @k.G_2
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // The size 5 covers slots 0 to 4. It must match the count passed on line 26, and every
        // index used below must stay under it.
        sIncludes = new android.databinding.ViewDataBinding.b_2(5);
        sIncludes.a(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] {app.R.layout.title_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.viewStub, 2);
        sViewsWithIds.put(com.vellano.vellano.R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(com.vellano.vellano.R.id.list_view, 4);
    }
    // views
    @k.F_2
    public final android.widget.LinearLayout rootLayout;
    @k.G_2
    public final app.databinding.ShareDialogBinding toolbarBinding;

    public PullListToolbarBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 android.view.View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PullListToolbarBinding(i.k_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[3]
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[4]
            , new i.Y_2((android.view.ViewStub) bindings[2])
            );
        this.toolbarBinding = (app.databinding.ShareDialogBinding) bindings[1];
        // The include is handed to d() as soon as it is assigned. r() runs at the end of the
        // constructor and calls toolbarBinding.r(), so the field must be set before then.
        d(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        toolbar.a(this);

        b(root);
        r();
    }

    @Override
    public void r() {
        synchronized(this) {
                // 0x2 is the only bit that k() tests. Each call here therefore makes the next k()
                // set the title again.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.r();

        t();
    }

    @Override
    public boolean q() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are set or the included toolbar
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
    public void setLabel(@k.G_2 String label) {
        this.label = label;
    }
    @Override
    public boolean a(int variableId, @k.G_2 Object variable)  {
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
    public void a(@k.G_2 e.j_2 lifecycleOwner) {
        super.a(lifecycleOwner);
        toolbarBinding.a(lifecycleOwner);
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that r() uses. A concurrent r()
            // therefore either lands before this read or survives the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String toolbarBindingTitle = null;

        // the toolbar title is only set on the first binding pass
        if ((dirtyFlags & 0x2L) != 0) {
            toolbarBindingTitle = p().getResources().getString(2131755102);
                toolbarBinding.setTitle(toolbarBindingTitle);
        }
        c(toolbarBinding);
        // c() is applied to the stub's binding only when toolbar.a() returns non-null.
        if (toolbar.a() != null) {
            c(toolbar.a());
        }
    }
}
