package app.databinding;

/**
 * Binds the pull layout and list of PullListBinding2 under a RelativeLayout root with no includes.
 */
public class RelativeListBinding extends app.databinding.PullListBinding2 {

    @k.G_2
    public static final android.databinding.ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellano.vellano.R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(com.vellano.vellano.R.id.list_view, 2);
    }
    // views
    @k.F_2
    public final android.widget.RelativeLayout rootLayout;

    public RelativeListBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 android.view.View root) {
        // The count 3 is the root plus two mapped views at slots 1 and 2.
        this(bindingComponent, root, android.databinding.ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RelativeListBinding(i.k_2 bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is cast to the pull layout and slot 2 to the list. Swapping them throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[1]
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after capture.
        this.rootLayout.setTag(null);

        b(root);
        r();
    }

    @Override
    public void r() {
        synchronized(this) {
                // k() clears this bit without testing it, because there are no bound expressions.
                mDirtyFlags = 0x1L;
        }

        t();
    }

    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean a(int variableId, @k.G_2 Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
