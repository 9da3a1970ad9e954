/*
 * Binds a tabbed page made of an included toolbar, a tab strip and a view pager. The only bound
 * value is the toolbar title, taken from a string resource. invalidateAll marks the title dirty
 * and invalidates the included binding, and executeBindings then sets the title and runs that
 * binding. setText stores its text without marking anything dirty, and the title comes only from
 * the resource.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TabToolbarBinding extends app.databinding.PagerTabsBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root tab layout, 1 the included toolbar binding, 2 the tab strip
        // and 3 the pager.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] {R.layout.title_toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297370, 2);
        sViewsWithIds.put(2131297621, 3);
    }
    /**
     * Bit 0x2 is set only by invalidateAll; no setter here sets any bit.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final app.databinding.ShareDialogBinding titleToolbar;
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    public TabToolbarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.developit.lib.widget.PagerSlidingTabStripExtends) bindings[2]
                , (android.support.v4.view.ViewPager) bindings[3]
                );
        // Must be assigned before invalidateAll at the end of the constructor, which calls into
        // it.
        this.titleToolbar = (app.databinding.ShareDialogBinding) bindings[1];
        setContainedBinding(this.titleToolbar);
        this.tabLayout = (android.widget.LinearLayout) bindings[0];
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String Text) {
        // No dirty bit, notification or rebind follows, and executeBindings does not read mText.
        this.mText = Text;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar's observers follow the same lifecycle.
        this.titleToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 goes to setText, which only stores the value; other ids return false.
        if (33 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll: the flags are then 0x2, and the title is set from a fixed
        // string resource.
        if ((dirtyFlags & 0x2L) != 0) {

                    titleToolbar.setTitle(
                            getRoot().getResources().getString(2131755080));
        }
        // Runs the included binding on every pass so its pending changes, including a new title,
        // apply now.
        android.databinding.ViewDataBinding.executeBindingsOn(titleToolbar);
    }
}
