/*
 * Wires the layout's root and four id-tagged views into ExpandableTextBinding2 and runs no bound
 * expressions. The constructor maps the views, passes four of them up, keeps the root as
 * rootLayout and calls invalidateAll(). mDirtyFlags is shared under the object's lock by three
 * methods: invalidateAll() sets it, hasPendingBindings() reports it, and executeBindings() clears
 * it without touching any view.
 */
package app.databinding;

public class ExpandableDetailBinding extends ExpandableTextBinding2 {

    @android.support.annotation.Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll() sets 0x1L and a later executeBindings() sets 0.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.detail_description, 1);
        sViewsWithIds.put(app.R.id.detail_summary, 2);
        sViewsWithIds.put(app.R.id.detail_footer, 3);
        sViewsWithIds.put(app.R.id.detail_title, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ExpandableDetailBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // mapBindings returns five slots: index 0 is the root, and indices 1 to 4 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ExpandableDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Indices are reordered to match the superclass parameters: bindings[4], detail_title,
        // becomes titleText, while slots 1, 2 and 3 become descriptionText, summaryText and
        // footerText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[1]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[2]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() only clears this bit, because nothing reads it.
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Stores nothing and reports success for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
