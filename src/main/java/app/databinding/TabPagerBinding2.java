/*
 * Binds a tab-and-pager layout that has no data variables. The constructor maps the root plus six
 * tagged or id-registered views into a seven-slot array, hands five of them to the base class and
 * keeps the root RelativeLayout and a LinearLayout for itself. invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings only clears the flags, because nothing in this
 * layout is bound to data.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.R;

public class TabPagerBinding2 extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Each id maps to its index in the mapBindings array; for example R.id.vp_content at 5
        // becomes bindings[5], the ViewPager passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_left, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tv_menu, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.rl_top_right, 6);
    }

    public TabPagerBinding2(@Nullable DataBindingComponent sBindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0, the tagged LinearLayout at index 1, and indexes 2
        // to 6 registered above.
        this(sBindingComponent, root, ViewDataBinding.mapBindings(sBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[6]
                , (com.developit.lib.widget.PagerSlidingTabStripExtends) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.support.v4.view.ViewPager) bindings[5]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the binding framework can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value; any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id is reported as accepted.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; no view depends on them, so this pass only
        // resets pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
