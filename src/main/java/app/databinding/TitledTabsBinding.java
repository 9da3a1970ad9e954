/*
 * Concrete binding for a tabbed layout that includes a toolbar layout as a nested binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on the toolbar
 * as well as on this binding. The only value pushed is the toolbar title, read from a string
 * resource whenever invalidateAll has set bit 0x2. The static block builds the include table and
 * the id map that the constructor's mapBindings call relies on.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.developit.lib.widget.PagerSlidingTabStripExtends;

public class TitledTabsBinding extends TabPagerBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 0 contains one include, tagged "title_toolbar_new", whose
        // binding object goes into slot 2 of the bindings array.
        sIncludes.setIncludes(0,
                new String[]{"title_toolbar_new"}
                , new int[]{2}
                , new int[]{R.layout.title_toolbar_new});
        // Three untagged views map to slots 3 to 5, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297267, 3);
        sViewsWithIds.put(2131297370, 4);
        sViewsWithIds.put(2131297621, 5);
    }

    public long mDirtyFlags = -1L;
    @Nullable
    public final ShareDialogBinding toolbar;
    @NonNull
    public final LinearLayout tabsLayout;
    @NonNull
    public final LinearLayout bodyLayout;

    public TitledTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 and 1 are tagged layouts, 2 is the included toolbar binding and 3 to 5 are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TitledTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[3]
              , (PagerSlidingTabStripExtends) bindings[4]
              , (ViewPager) bindings[5]
        );
        // Slot 2 holds a ViewDataBinding, not a View; setContainedBinding makes this binding its
        // parent so the toolbar's rebinds run through this one.
        this.toolbar = (ShareDialogBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.tabsLayout = (LinearLayout) bindings[0];
        this.tabsLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the first pass redraws the whole toolbar, not only
        // the title this class sets.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller that waits for no
        // pending bindings waits for both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        this.title = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on keeps the parent and the included toolbar observing under one
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;

        // the toolbar title comes from a fixed string resource
        if ((dirtyFlags & 0x2L) != 0) {
            title = getRoot().getResources().getString(2131755072);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is pushed only when bit 0x2 is set, so a rebind triggered by the toolbar
            // alone leaves the value it already has.
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings after its title is set, so the new title is applied
        // within this same pass.
        executeBindingsOn(toolbar);
    }
}
