/*
 * Concrete binding for a page with a StarRecyclerview and a ViewStub. Both are passed up to
 * RecyclerPageBinding, and the root RelativeLayout is kept here. The constructor registers this
 * binding with the stub proxy, and executeBindings runs the stub's binding only once that binding
 * exists. There are no observable fields or variables, so dirtyFlags only carries the rebind bit
 * set by invalidateAll.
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
import android.widget.RelativeLayout;

import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class StarRecyclerBinding extends RecyclerPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 are located by view id; slot 0, the root, is found through its binding tag.
    viewsWithIds.put(2131297620, 1);
    viewsWithIds.put(2131297229, 2);
  }

  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout relativeLayout;

  public StarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  /**
   * The raw ViewStub from slot 1 is wrapped in a new ViewStubProxy before being handed to the
   * parent.
   */
  public StarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (StarRecyclerview) bindings[2]
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.relativeLayout = (RelativeLayout) bindings[0];
    this.relativeLayout.setTag(null);
    // Registers this binding with the stub, so the binding created when the stub inflates is tied
    // to this one.
    this.titleToolbar.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }

    // getBinding is null while the stub has not been inflated, so the nested binding runs only
    // after inflation.
    if (titleToolbar.getBinding() != null) {
        ViewDataBinding.executeBindingsOn(titleToolbar.getBinding());
    }
  }
}
