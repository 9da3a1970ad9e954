/*
 * Binds a RelativeLayout root and six child views found by id, with no variables and no observed
 * fields. Construction maps seven slots and passes them to ImageTextGridBinding in the order its
 * constructor expects. It then clears the root's tag and calls invalidateAll, which sets bit 0x1
 * and asks for a rebind; executeBindings then only clears the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellano.vellano.R;

public class ImageTextGridBinding2 extends ImageTextGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 6, and slot 0 is the tagged root, giving the 7 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callHistory, 1);
        sViewsWithIds.put(R.id.phoneBook, 2);
        sViewsWithIds.put(R.id.myContacts, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.friend, 5);
        sViewsWithIds.put(R.id.official, 6);
}

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    public long mDirtyFlags = -1;

    public ImageTextGridBinding2(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
    public ImageTextGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slot 3 comes
        // first and the root, slot 0, last. Changing the order here changes which view each
        // inherited field holds.
        super(bindingComponent, root, 0
            , (com.developit.lib.widget.ImageTextView) bindings[3]
            , (com.developit.lib.widget.ImageTextView) bindings[2]
            , (com.developit.lib.widget.ImageTextView) bindings[4]
            , (com.developit.lib.widget.ImageTextView) bindings[5]
            , (com.developit.lib.widget.ImageTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's tag is cleared once mapping has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags decide; there are no included bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so the pass only consumes the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
