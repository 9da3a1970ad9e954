/*
 * Concrete binding for a tabbed pager layout, subclassing DeviceInfo, with one variable handled:
 * the title string. mapBindings fills six slots: slot 0 is the root LinearLayout in rootLayout6,
 * and sViewsWithIds sets slots 1 to 5, which the constructor passes to the superclass. setVariable
 * routes id 33 to setTitle, which only stores into mTitle. invalidateAll and hasPendingBindings
 * share mDirtyFlags with executeBindings under the object lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class TabPagerBinding6 extends DeviceInfo {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabContent, 1);
        sViewsWithIds.put(R.id.tabAction, 2);
        sViewsWithIds.put(R.id.titles, 3);
        sViewsWithIds.put(R.id.tabSearch, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout6;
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
                // The dirty bit here is 0x2L; any non-zero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
            // Example: setVariable(33, "News") stores "News" and returns true; any other id
            // returns false and changes nothing. A non-String value for id 33 throws
            // ClassCastException at the cast.
            if (33 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = -1;
    public TabPagerBinding6(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding6(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order: slot 4, 2, 1, 3, then 5. The two
        // ImageButtons in slots 4 and 2 could be swapped without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.developit.lib.widget.PagerSlidingTabStripExtends) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
