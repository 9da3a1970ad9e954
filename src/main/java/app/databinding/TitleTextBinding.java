/*
 * Concrete LabelBinding for a layout whose only bound view is a LinearLayout root. The constructor
 * has mapBindings build a one-slot array with no id lookups, since sViewsWithIds is null, and
 * hands slot 0 to the superclass. A label String can be set through setLabel or through
 * setVariable with id 33. invalidateAll marks bit 0x2 and schedules a pass, and executeBindings
 * clears the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class TitleTextBinding extends LabelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0] );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only records the value in the inherited mLabel field; it sets no dirty bit and requests no
     * rebind.
     */
    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
    }
    public long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable_) {
        // Id 33 is routed to setLabel. A non-String value fails the cast with ClassCastException,
        // while null is accepted. Other ids return false, telling the caller this binding has no
        // such variable.
        switch (localFieldId) {
            case 33: {
                setLabel((String) variable_);
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int type) {
        boolean handled = false;
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2. hasPendingBindings checks only for a nonzero value, so the bit's
            // position does not change that answer.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
