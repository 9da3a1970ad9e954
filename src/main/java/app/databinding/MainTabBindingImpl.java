/*
 * Binds the main tab screen: a coordinator layout with an app bar, a status bar view, a tab strip,
 * a pager and an included search header that has its own HeaderTextBinding. sIncludes and
 * sViewsWithIds tell mapBindings where each of the eight array slots comes from, and the
 * constructor passes them to the superclass in its own argument order. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass through to the included
 * search binding, so the header is invalidated, checked and bound together with this layout. The
 * title variable, id 33, is stored in titleCache.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.developit.lib.widget.PagerSlidingTabStripExtends;
import com.vellano.vellano.R;

public class MainTabBindingImpl extends ActivityTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // The search layout is included at index 4; other views are mapped by id
    static {
        // Eight slots match the count passed to mapBindings; setIncludes(1, ...) says the
        // container at slot 1 holds the layout_search include, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_search"}, new int[] {4}, new int[] {R.layout
                .layout_search});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots as the constructor casts them: 3 the status bar view, 5 the
        // AppBarLayout, 6 the tab strip, 7 the pager.
        sViewsWithIds.put(R.id.status_bar, 3);

        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public long mDirtyFlags = -1;
    /**
     * The methods below use this field without a null check, so the layout must contain the search
     * include.
     */
    @Nullable
    public final HeaderTextBinding searchLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public MainTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0]
                , (AppBarLayout) bindings[5], (View) bindings[3]
                , (LinearLayout) bindings[1]
                , (PagerSlidingTabStripExtends) bindings[6]
                , (ViewPager) bindings[7]);
        this.coordinatorLayout.setTag(null);
        this.container.setTag(null);
        this.searchLayout = (HeaderTextBinding) bindings[4];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.searchLayout);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both are rebound on the next pass.
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here, so a caller waiting on this
        // binding also waits for the header.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id of the title variable
        if (33 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's bindings on every pass, whatever the dirty flags were.
        ViewDataBinding.executeBindingsOn(searchLayout);
    }

    @Override
    public void setTitle(@Nullable String title) {

        this.titleCache = title;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle as this
        // layout.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }
}
