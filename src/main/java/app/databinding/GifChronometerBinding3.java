/*
 * Concrete binding for a layout with a GIF view and a chronometer, subclassing
 * GifChronometerBinding2. mapBindings fills five slots: slot 0 is the root RelativeLayout kept in
 * rootLayout5, and sViewsWithIds places slots 1 to 4. The three-argument constructor passes them
 * to the superclass, clears the root's tag, tags the root with this binding and requests a first
 * rebind. Rebinding only consumes mDirtyFlags, since no variables are declared.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class GifChronometerBinding3 extends GifChronometerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.rootLayout is slot 1, an inner LinearLayout, not the outer root in slot 0.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.gif, 2);
        sViewsWithIds.put(R.id.timeBackground, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout5;
    // runtime
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as -1 with every bit set; invalidateAll in the constructor replaces it with 0x1L.
     */
    public long mDirtyFlags = -1;
    public GifChronometerBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GifChronometerBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4, 2, 1, then 3.
        // Reordering sViewsWithIds therefore means editing these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Chronometer) bindings[3]
            );
        this.rootLayout5 = (RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
