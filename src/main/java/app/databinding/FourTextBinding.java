/*
 * Binds a linear layout that holds four text views found by id. The layout has no binding
 * variables, so setVariable, onFieldChange and executeBindings update no views. The dirty flag
 * only makes hasPendingBindings report true until the first pass clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

public class FourTextBinding extends FourLabelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Each id is paired with the objs slot the constructor reads, and mapBindings stores the
        // view carrying that id at that slot. The constructor passes them to the parent in the
        // order 4, 2, 3, 1.
        sViewsWithIds.put(R.id.subject_first_text, 1);
        sViewsWithIds.put(R.id.subject_third_text, 2);
        sViewsWithIds.put(R.id.subject_second_text, 3);
        sViewsWithIds.put(R.id.subject_fourth_text, 4);
    }

    public FourTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root layout and slots 1 to 4 for the four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FourTextBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (TextView) objs[4], (TextView) objs[2], (TextView) objs[3], (TextView) objs[1]);
        mboundView0 = (LinearLayout) objs[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters for this flag, since no branch reads individual
            // bits.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing the flag is the entire pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
