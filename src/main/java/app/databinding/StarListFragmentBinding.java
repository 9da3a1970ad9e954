/*
 * Binds a list screen that includes two other layouts, a toolbar and a contacts header, and also
 * holds a recycler view, a text view and a loading view stub. The toolbar binding lives here,
 * while the header, recycler, text view and stub go to the RecyclerListBinding2 superclass.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to both
 * included bindings, so a rebind of this screen also rebinds them. The one expression sets the
 * toolbar title from a string resource on a full rebind, and changes in the header binding are
 * observed as local field 0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewStubProxy;
import android.arch.lifecycle.LifecycleOwner;

public class StarListFragmentBinding extends RecyclerListBinding2  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Six slots in all; setIncludes on slot 0, the root, places the two included layouts at
        // slots 1 and 2.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
            new String[] {"title_toolbar_new", "layout_official_contacts"},
            new int[] {1, 2},
            new int[] {R.layout.title_toolbar_new, R.layout.layout_official_contacts});
        // Three more view ids take slots 3 to 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131297541, 3);
        viewsWithIds.put(2131297620, 4);
        viewsWithIds.put(2131297229, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final ShareDialogBinding titleToolbar;

    public StarListFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }
    public StarListFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the ColumnPairBinding header from
        // slot 2.
        super(component, root, 1
            , (ColumnPairBinding) bindings[2]
            , (com.vellano.vellano.widget.recyclerview.StarRecyclerview) bindings[5]
            , (android.widget.TextView) bindings[3]
            , new ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.titleToolbar = (ShareDialogBinding) bindings[1];
        setContainedBinding(this.titleToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Hands this binding to the stub proxy, which uses it when the stub is inflated and bound.
        this.loadingView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which sets the toolbar title; the assignment replaces
                // any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        titleToolbar.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this binding.
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContacts((ColumnPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContacts(ColumnPairBinding contacts, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to field 0 of the header sets bit 0x1 and returns true; any
                        // other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so they observe data with this binding's
        // lifecycle.
        this.titleToolbar.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 sets the title; for example, flags 0x1 skip it, while 0x2 or 0x3 set it.
        if ((dirtyFlags & 0x2L) != 0) {
            titleToolbar.setTitle(getRoot().getResources().getString(2131755090));
        }
        ViewDataBinding.executeBindingsOn(this.titleToolbar);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        // The stub's binding exists only after the stub is inflated, hence the null check.
        if (this.loadingView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.loadingView.getBinding());
        }
    }
}
