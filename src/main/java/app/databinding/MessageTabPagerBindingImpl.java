/*
 * Builds the message screen binding, including a nested TitleToolbarBinding for the included
 * toolbar layout. mapBindings fills a four-slot array: slot 0 holds the root LinearLayout, slot 1
 * the toolbar's own binding from the include, and slots 2 and 3 the tab strip and pager. The
 * parent drives the child: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to titleToolbar. executeBindings also sets the toolbar title
 * from a string resource whenever bit 0x1 of mDirtyFlags is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.mine.widget.MessageSmartTabLayout;

import android.arch.lifecycle.LifecycleOwner;

public class MessageTabPagerBindingImpl extends MessageTabPagerBinding {

    @android.support.annotation.Nullable
    public static final IncludedLayouts includes;
    @android.support.annotation.Nullable
    public static final SparseIntArray sparseIntArray;

    static {
        // Four is the slot count. setIncludes says the view in slot 0 contains one include tagged
        // title_toolbar, whose binding is built from R.layout.title_toolbar and goes to slot 1.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"title_toolbar"}, new int[] {1}, new int[] { R.layout.title_toolbar});
        sparseIntArray = new SparseIntArray();
        // Id slots start at 2 because the root and the include take slots 0 and 1.
        sparseIntArray.put(R.id.tab_layout, 2);
        sparseIntArray.put(R.id.pager, 3);
    }

    // views
    @android.support.annotation.Nullable
    public final TitleToolbarBinding titleToolbar;
    @android.support.annotation.NonNull
    public final LinearLayout root;

    public MessageTabPagerBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 4 matches the IncludedLayouts size: root, include, tab strip and pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIntArray));
    }

    public MessageTabPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MessageSmartTabLayout) bindings[2]
                , (ViewPager) bindings[3]
                );
        // Slot 1 holds a binding object, not a view, so it is cast to TitleToolbarBinding.
        this.titleToolbar = (TitleToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.titleToolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // titleToolbar must be set before this call because invalidateAll also invalidates the
        // toolbar. Calling it earlier would dereference a null field.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes the same lifecycle as this one.
        titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Stores nothing and reports every id as set.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the title is reapplied on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.titleToolbar.setTitle(getRoot().getResources().getString(R.string.toolbar_msg_title));
        }
        // Runs after setTitle, so whatever the title setter left pending in the toolbar binding is
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(titleToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // The screen counts as pending if either this binding or the toolbar binding has work
        // left.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
