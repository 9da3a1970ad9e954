/*
 * Connects this layout's root and five id-tagged views to RoundedAvatarBinding and binds no
 * expressions. The constructor maps the views, passes five of them up, keeps the root as
 * rootLayout and calls invalidateAll(). mDirtyFlags, guarded by the object's lock, is set by
 * invalidateAll(), read by hasPendingBindings() and zeroed by executeBindings(), which changes no
 * view.
 */
package app.databinding;

public class ProfileCardBinding2 extends app.databinding.RoundedAvatarBinding {

    @android.support.annotation.Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so hasPendingBindings() returns true from construction until
     * executeBindings() first runs.
     */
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
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ProfileCardBinding2(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Six slots: 0 is the root, and 1 to 5 are the ids in sViewsWithIds.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProfileCardBinding2(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order differs from the ids. bindings[5], profile_tag, goes first as a Button, and
        // bindings[1], card_avatar, goes second as a RoundedImageView. After them come
        // card_website, card_location and card_name from slots 4, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() clears this bit but never tests it, because this layout has no bound
                // expressions.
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
        // Ignores the variable and returns true for any variableId.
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
