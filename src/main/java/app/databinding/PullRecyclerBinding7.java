/*
 * Builds the bindings for a layout with an included toolbar layout, a pull frame, a RecyclerView
 * and an empty-state ViewStub, for PullRecyclerTitleBinding. The included toolbar has its own
 * ShareDialogBinding, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it after handling this binding's flag. On a full invalidation, executeBindings
 * reads a string resource and sets it as the toolbar title. It then runs the toolbar binding and,
 * once the stub is inflated, the stub's binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

public class PullRecyclerBinding7 extends PullRecyclerTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count. setIncludes records that the include under root slot
        // 0, tagged title_toolbar_new, fills slot 1 with R.layout.title_toolbar_new, so
        // mapBindings puts a binding object in that slot rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_toolbar_new"}, new int[] {1}, new int[] {R.layout.title_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // The keyed views take slots 2 to 4: the stub, the pull frame and the recycler, in the
        // order the constructor casts them.
        sViewsWithIds.put(2131297620, 2);
        sViewsWithIds.put(2131296939, 3);
        sViewsWithIds.put(2131297229, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final ShareDialogBinding includedToolbarBinding;

    public long mDirtyFlags = -1L;
    public PullRecyclerBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PullRecyclerBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellano.vellano.widget.pull.PullClassicFrameLayout) bindings[3]
            , (com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Slot 1 holds the binding the library built for the include, hence the binding cast
        // instead of a view cast.
        this.includedToolbarBinding = (ShareDialogBinding) bindings[1];
        // Marks this binding as the container, so a rebind requested by the toolbar binding is
        // routed through this one.
        setContainedBinding(this.includedToolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After super, so emptyStub exists; an inflated stub's binding then reports rebinds to
        // this binding.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar binding too means its views are redone in the same pass that
        // executeBindings drives.
        includedToolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, because executeBindings runs
        // it.
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 33 takes a String and any other id returns false; a value of another type fails the
        // cast with ClassCastException.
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
        this.mTitle = Title;
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this binding.
        includedToolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        // bit set by invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
                    // On the first bind the flags hold 0x2, and 0x2 & 0x2 is nonzero, so the title
                    // is read from the root's Resources and pushed to the toolbar; a pass not
                    // started by invalidateAll leaves that bit clear and skips the lookup.
                    String titleString = getRoot().getResources().getString(2131755078);
                    includedToolbarBinding.setTitle(titleString);
        }
        // Runs the toolbar binding now, so the title set above is applied in this pass rather than
        // in a later rebind.
        ViewDataBinding.executeBindingsOn(includedToolbarBinding);
        // getBinding stays null until the stub inflates, so the empty-state binding runs only
        // after that.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
