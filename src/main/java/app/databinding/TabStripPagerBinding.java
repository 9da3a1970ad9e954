/*
 * Concrete binding for a layout with a title icon, an action button, a tab strip and a ViewPager,
 * subclassing TabPagerBinding5. mapBindings fills five slots: slot 0, the root, becomes the
 * RelativeLayout rootLayout, and slots 1 to 4, placed by sViewsWithIds, go to the superclass in
 * slot order. The constructor then clears the root's tag, tags root with this binding and calls
 * invalidateAll to schedule the first rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class TabStripPagerBinding extends TabPagerBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleIcon, 1);
        sViewsWithIds.put(R.id.titleAction, 2);
        sViewsWithIds.put(R.id.titles, 3);
        // Slot numbers here must match the indexes the constructor casts; for example, R.id.titles
        // is 3, cast to PagerSlidingTabStripExtends.
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // runtime
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a flag set later by invalidateAll survives for the
            // next pass.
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
            // Accepts any variable id and returns true without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = -1;
    public TabStripPagerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabStripPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.developit.lib.widget.PagerSlidingTabStripExtends) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
