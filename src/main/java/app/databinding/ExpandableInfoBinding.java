package app.databinding;

/**
 * Binds four TextViews under a LinearLayout root with no includes.
 */
public class ExpandableInfoBinding extends app.databinding.QuadTextBinding2 {

    @k.G_2
    public static final android.databinding.ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.info_label, 1);
        sViewsWithIds.put(app.R.id.info_value, 2);
        // This entry is keyed by a raw resource id instead of an R field. It fills slot 3, which
        // is passed first to super.
        sViewsWithIds.put(2131297461, 3);
        sViewsWithIds.put(app.R.id.card_location, 4);
    }
    // views
    @k.F_2
    public final android.widget.LinearLayout rootLayout;

    public ExpandableInfoBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 android.view.View root) {
        // The count 5 is the root plus four mapped views. All indices must stay under it.
        this(bindingComponent, root, android.databinding.ViewDataBinding.a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ExpandableInfoBinding(i.k_2 bindingComponent, android.view.View root, Object[] bindings) {
        // Slots go in as 3, 2, 1, 4. All four are TextViews, so a reordering fails silently by
        // binding the wrong views rather than by throwing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        b(root);
        r();
    }

    @Override
    public void r() {
        synchronized(this) {
                // k() only clears this bit. No expressions depend on it.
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
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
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
