/*
 * Concrete binding for a screen with an included title toolbar above a tab strip and a view pager.
 * The constructor takes the included layout's binding from slot 2 and registers it as contained,
 * and invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass the call
 * on to that toolbar binding. On a full refresh executeBindings loads a string resource and hands
 * it to the toolbar's setTitle before running the toolbar's own pass.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class TitleTabsBinding extends TabLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings; setIncludes records that the view in
        // slot 0 includes title_toolbar_new, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"title_toolbar_new"},
                new int[] {2},
                new int[] {R.layout.title_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id and become the parent's container, tab strip and pager.
        sViewsWithIds.put(2131297267, 3);
        sViewsWithIds.put(2131297370, 4);
        sViewsWithIds.put(2131297621, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout topContainer;
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @Nullable
    public final app.databinding.ShareDialogBinding titleToolbar;

    public long mDirtyFlags = -1L;
    public TitleTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TitleTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Slot 2 holds the included layout's binding, not a view, hence the cast to a binding
        // type.
        this.titleToolbar = (app.databinding.ShareDialogBinding) bindings[2];
        // Registers this as the toolbar binding's container so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleToolbar);
        this.topContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used on the two containers.
        this.topContainer.setTag(null);
        this.bottomContainer = (android.widget.LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both refresh in the next pass.
        titleToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here even when this binding's own
        // flags are zero.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 is the only variable accepted; the value is cast to String, so another type throws
        // ClassCastException.
        if (33 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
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
        java.lang.String title = null;

        // No code in this class sets any bit but 0x2, so the title is pushed once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                // The text comes from a string resource looked up through the root's resources,
                // not from the field setTitle stores.
                title = getRoot().getResources().getString(2131755058);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleToolbar.setTitle(title);
        }
        // Runs whatever the dirty bits, so the toolbar's own pending changes are applied in the
        // same pass.
        executeBindingsOn(titleToolbar);
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Assigns the field only, without a dirty bit or rebind request.
        this.title = Title;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        this.titleToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
