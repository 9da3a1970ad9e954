/*
 * Binds a list screen whose LinearLayout root holds an included toolbar layout, a pull-to-refresh
 * frame, a recycler view and a view stub. The first constructor maps the root into five slots from
 * an include table and an id table. The second casts the slots, registers the toolbar as a
 * contained binding and points the stub proxy back at this binding. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on the toolbar binding,
 * and executeBindings sets the toolbar's title from a string resource when bit 0x2 is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import app.R;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu;

public class ToolbarListBinding extends RecyclerListBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 is the included toolbar's binding and 2 to 4 are the views with
    // ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The view in slot 0 contains the include, and the included layout's binding is stored in slot
    // 1.
    sIncludes.setIncludes(0, new String[]{"title_toolbar_new"}, new int[]{1}, new int[]{R.layout.title_toolbar_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ffr_list_root, 2);
    sViewsWithIds.put(R.id.recycle_list_container, 3);
    sViewsWithIds.put(R.id.recycler_list_view, 4);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @Nullable
  public final ShareDialogBinding toolbarBinding;
  public long dirtyFlags = -1;

  public ToolbarListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ToolbarListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 become the pull layout and the recycler view; slot 2 is wrapped in the stub
    // proxy.
    super(bindingComponent, root, 0, (PullClassicFrameLayout) bindings[3],
        (RecyclerViewWithContextMenu) bindings[4]
        , new ViewStubProxy((ViewStub) bindings[2])
    );
    this.toolbarBinding = (app.databinding.ShareDialogBinding) bindings[1];
    // Registers the toolbar as a child binding of this one.
    this.setContainedBinding(toolbarBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets a layout inflated from the stub later be bound as part of this binding.
    this.emptyViewStub.setContainingBinding(this);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // The toolbar is invalidated as well, so its views are refreshed in the next pass too.
    toolbarBinding.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (33 == variableId) {
      // Only id 33 is accepted, and it must be a String; any other id returns false.
      setPageTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageTitle(@Nullable String pageTitle) {
    // Only assigns the field; no dirty bit is set, so the title does not trigger a rebind.
    this.mPageTitle = pageTitle;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so the string resource is applied on the first pass and after
    // each full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

        this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.lesson));
    }
    // The toolbar's bindings run after its title is set, so the new title takes effect in this
    // same pass.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
    // The stub's binding is null until the stub is inflated, and until then there is nothing to
    // run.
    if (emptyViewStub.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(emptyViewStub.getBinding());
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner so that it follows the same lifecycle as this
    // binding.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
