package app.databinding;

/**
 * Binds a LinearLayout root with five id'd children and no includes, so sIncludes stays null.
 */
public class ProfileCardBinding2 extends app.databinding.RoundedAvatarBinding {

    @k.G_2
    public static final android.databinding.ViewDataBinding.b_2 sIncludes = null;
    @k.G_2
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.card_avatar, 1);
        sViewsWithIds.put(app.R.id.card_name, 2);
        sViewsWithIds.put(app.R.id.card_location, 3);
        sViewsWithIds.put(app.R.id.card_website, 4);
        sViewsWithIds.put(app.R.id.profile_tag, 5);
    }
    // views
    @k.F_2
    public final android.widget.LinearLayout rootLayout;

    public ProfileCardBinding2(@k.G_2 i.k_2 bindingComponent, @k.F_2 android.view.View root) {
        // The count 6 is the root plus five entries in sViewsWithIds. Indices 1 to 5 must stay
        // under it.
        this(bindingComponent, root, android.databinding.ViewDataBinding.a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProfileCardBinding2(i.k_2 bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 5 comes first, then 1, 4, 3 and 2.
        // Slots 2 to 4 are all TextViews, so swapping them still compiles and runs but binds the
        // wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        b(root);
        r();
    }

    @Override
    public void r() {
        synchronized(this) {
                // k() clears this bit but never tests it, because this layout has no bound
                // expressions.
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
        // Returns true for every variable id, although nothing is stored.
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
