/*
 * Concrete binding for a square item layout with a SquareRelativeLayout root, two ImageViews and a
 * TextView, mapped into four slots. It passes the three child views to IconLabelBinding2's
 * constructor and keeps the root itself. The layout has no variables or observed fields, so a
 * binding pass only clears the single dirty flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellano.vellano.R;

public class SquareItemBindingImpl extends IconLabelBinding2  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the icon, slot 2 the comment view and slot 3 the text; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.comment, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    public final com.vellano.vellano.widget.SquareRelativeLayout squareLayout;
    // every bit set until the first binding pass
    public long mDirtyFlags = -1L;

    public SquareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SquareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 2 goes first, then slot 1, then slot
        // 3, so numeric slot order does not match argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root from slot 0 is held here because the parent constructor has no parameter for
        // it.
        this.squareLayout = (com.vellano.vellano.widget.SquareRelativeLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then tags the root with this binding.
        this.squareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with the one bit this layout uses before scheduling a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a later invalidateAll sets the bit again and schedules
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
