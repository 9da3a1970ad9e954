/*
 * Binds a layout that has no variables. mapBindings fills five slots: the root LinearLayout at 0
 * and four child views located by id at 1 to 4, which the parent constructor receives. Because
 * nothing is bound, executeBindings just clears the dirty flags. hasPendingBindings is true only
 * between an invalidateAll and the next pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

public class ItemInfoBinding extends IconLabelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facePhoto, 1);
        sViewsWithIds.put(R.id.timeView, 2);
        sViewsWithIds.put(R.id.cacheFlag, 3);
        sViewsWithIds.put(R.id.activeTag, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ItemInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows IconLabelBinding's constructor parameters, which is why slot
        // 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker used during mapping before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole pass; with no expressions there is nothing to
                // apply.
                mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses; it just marks a pass as due before
            // requestRebind schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * All bits stay set until the constructor's invalidateAll resets them to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
