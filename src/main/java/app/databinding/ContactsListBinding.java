/*
 * Binds a contacts list page: the root layout, an included title toolbar, an included
 * official-contacts block, a search view, a recycler and an empty-view stub. The constructor maps
 * the view tree into six slots, hands typed slots to the superclass and triggers the first pass
 * through invalidateAll. Pending work is tracked as bits in dirtyFlags under a lock. invalidateAll
 * sets 0x2 and cascades to the child bindings. executeBindings sets the toolbar title when 0x2 is
 * set, then runs the children and the stub's binding if the stub has inflated.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellano.vellano.R;

public class ContactsListBinding extends RecyclerPageBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(
                0, new String[] {"title_toolbar", "layout_official_contacts"},
                new int[] {1, 2},
                new int[] {R.layout.title_toolbar, R.layout.layout_official_contacts});
        // Views with these ids land in fixed slots 3 to 5, which the constructor below casts by
        // index.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.search_button, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.pull_refresh_recycler, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @Nullable
    public final TitleToolbarBinding titleToolbarBinding;

    // pending binding flags; all bits set until the first binding pass
    public long dirtyFlags = 0xffffffffffffffffL;

    public ContactsListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-entry array, using the include and id tables
        // above to decide each view's slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ContactsListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; slot 0 observes the official-contacts binding passed here,
        // which is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1, (ColumnPairBinding) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[3]
                , new ViewStubProxy((android.view.ViewStub) bindings[4])
        );
        this.titleToolbarBinding = (TitleToolbarBinding) bindings[1];
        setContainedBinding(this.titleToolbarBinding);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings relied on. setRootTag
        // then records this binding on the root so bind() can find it.
        this.root.setTag(null);
        // Lets a binding created later, when the stub inflates, be tied to this page's binding.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both child bindings get the same owner so their observers follow the page's lifecycle.
        this.titleToolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The children are checked
        // afterwards, so pending work in any child also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit executeBindings tests for the title. The children are invalidated too
            // so they redo their own bindings.
            dirtyFlags = 0x2L;
        }
        titleToolbarBinding.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onOfficialContactsChanged((ColumnPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onOfficialContactsChanged(ColumnPairBinding OfficialContacts, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0 :
                {
                    synchronized(this) {
                        // Returning true after setting the bit tells the base class this change
                        // needs a rebind.
                        this.dirtyFlags |= 0x1L;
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
    public void executeBindings() {
        // Snapshot and clear under the lock; a bit set by another thread during the pass stays set
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is read from the root's resources only when 0x2 is present, that is, after
            // invalidateAll.
            this.titleToolbarBinding.setTitle(getRoot().getResources().getString(2131755079));
        }
        // Runs the included bindings' pending work now, so the toolbar and contacts block update
        // in the same pass as this page.
        ViewDataBinding.executeBindingsOn(this.titleToolbarBinding);
        ViewDataBinding.executeBindingsOn(this.toolbar);
        // The stub has a binding only after it inflates; until then there is nothing to run.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
