package app.databinding;

/**
 * Binds a title and three expandable views under a LinearLayout root with no includes.
 */
public class ExpandableDetailBinding extends ExpandableTextBinding2 {

    @k.G_2
    public static final android.databinding.ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.detail_description, 1);
        sViewsWithIds.put(app.R.id.detail_summary, 2);
        sViewsWithIds.put(app.R.id.detail_footer, 3);
        sViewsWithIds.put(app.R.id.detail_title, 4);
    }
    // views
    @k.F_2
    public final android.widget.LinearLayout rootLayout;

    public ExpandableDetailBinding(@k.G_2 i.k_2 bindingComponent, @k.F_2 android.view.View root) {
        // The count 5 is the root plus four mapped views. Indices 1 to 4 must stay under it.
        this(bindingComponent, root, android.databinding.ViewDataBinding.a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ExpandableDetailBinding(i.k_2 bindingComponent, android.view.View root, Object[] bindings) {
        // The title lives in slot 4 but is passed first. Slots 1 to 3 share one type, so
        // reordering them binds the wrong views without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[1]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[2]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        b(root);
        r();
    }

    @Override
    public void r() {
        synchronized(this) {
                // k() only clears this bit, because nothing reads it.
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
        // Any variable id returns true, and nothing is stored.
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
