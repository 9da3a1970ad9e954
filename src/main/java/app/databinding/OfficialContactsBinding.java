/*
 * Binds a screen whose root LinearLayout includes a title toolbar and a contacts layout, plus
 * views found by id and a ViewStub. Construction maps seven slots and hands the contacts include
 * and the other views to StarListBinding6. It then registers the toolbar include as a contained
 * binding and links the stub back to this binding. invalidateAll sets bit 0x2, which makes
 * executeBindings load a string resource into the toolbar title, while a change in the observed
 * include sets bit 0x1. Lifecycle owner, invalidation, pending checks and execution are forwarded
 * to both includes.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import com.vellano.vellano.R;

public class OfficialContactsBinding extends StarListBinding6 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit directly in the root, slot 0, and their bindings go to slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0
            , new String[] {"title_toolbar", "layout_official_contacts"}
            , new int[] {1, 2}
            , new int[] {R.layout.title_toolbar, R.layout.layout_official_contacts});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warningText, 3);
        sViewsWithIds.put(R.id.rvContacts, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.emptyStub, 6);
    }

    public long mDirtyFlags = -1;
    /**
     * Held in this class rather than the superclass, so this class forwards lifecycle,
     * invalidation and execution to it alongside the inherited includedToolbar.
     */
    @Nullable
    public final TitleToolbarBinding titleToolbar;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public OfficialContactsBinding(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
    public OfficialContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives local field 0, the include that onFieldChange observes.
        super(bindingComponent, root, 1
            , (ColumnPairBinding) bindings[2]
            , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleToolbar = (TitleToolbarBinding) bindings[1];
        // Registering the include makes this binding its container, so its work is driven from
        // here.
        setContainedBinding(this.titleToolbar);

        // Linking the stub lets its binding, once inflated, be tied to this one.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is what later makes executeBindings reload the title.
                mDirtyFlags = 0x2L;
        }
        titleToolbar.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ColumnPairBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on: it sets bit 0x1 and returns true, and other ids return false.
     */
    private boolean onChangeIncludedToolbar(ColumnPairBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = null;

        // Only bit 0x2 reloads the title, so a change from the include alone skips it. Example:
        // flags 0x1 give 0x1 & 0x2 = 0, and only the include passes below run.
        if ((dirtyFlags & 0x2L) != 0) {

                titleText = getRoot().getResources().getString(2131755084);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleToolbar.setTitle(titleText);
        }
        // Both includes run on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(titleToolbar);
        ViewDataBinding.executeBindingsOn(includedToolbar);
        // The stub's binding exists only after the stub has been inflated, so it is checked for
        // null first.
        if (emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(emptyStub.getBinding());
        }
    }
}
