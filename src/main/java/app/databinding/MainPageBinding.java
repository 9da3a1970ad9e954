/*
 * Binds a home page layout that has no variables. mapBindings fills eleven slots and all of them
 * go to the HomeFragmentBinding superclass, with slot 0 the pull-to-refresh root and slot 1 the
 * app bar. invalidateAll sets a single dirty bit and requests a rebind, and executeBindings only
 * clears that bit, so no view is updated here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;

public class MainPageBinding extends HomeFragmentBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Nine view ids take slots 2 to 10; slots 0 and 1 are not listed, and their tags are
        // cleared after mapping.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296402, 2);
        viewsWithIds.put(2131296523, 3);
        viewsWithIds.put(2131296788, 4);
        viewsWithIds.put(2131296792, 5);
        viewsWithIds.put(2131296795, 6);
        viewsWithIds.put(2131296787, 7);
        viewsWithIds.put(2131297401, 8);
        viewsWithIds.put(2131297370, 9);
        viewsWithIds.put(2131297621, 10);
    }
    public long mDirtyFlags = -1L;

    public MainPageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eleven slots, covering indices 0 to 10.
        this(component, root, mapBindings(component, root, 11, includes, viewsWithIds));
    }
    public MainPageBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the four ImageTextView
        // arguments come from slots 7, 4, 5 and 6, in that order.
        super(component, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (com.meetsl.scardview.SCardView) bindings[3]
            , (com.developit.lib.widget.ImageTextView) bindings[7]
            , (com.developit.lib.widget.ImageTextView) bindings[4]
            , (com.developit.lib.widget.ImageTextView) bindings[5]
            , (com.developit.lib.widget.ImageTextView) bindings[6]
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[0]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[10]
            );
        this.appBar.setTag(null);
        this.pullLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup of the view finds this
        // binding.
        setRootTag(root);
        invalidateAll();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
