/*
 * Concrete ImageRecyclerBinding for a layout whose root LinearLayout is kept here as
 * contentLayout, while an ImageView and a RecyclerView are passed up to the superclass.
 * mapBindings fills three slots, with the root at 0 and the two views with ids at 1 and 2. Rebind
 * state is one dirty-flag word guarded by the instance lock. invalidateAll sets that word and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RecyclerListBindingImpl extends ImageRecyclerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  @NonNull
  public final LinearLayout contentLayout;

  public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  static {
    // Values are slot indexes; the casts to ImageView and RecyclerView in the array constructor
    // depend on them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296553, 1);
    sViewsWithIds.put(2131297229, 2);
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (RecyclerView)bindings[2]);
    this.dirtyFlags = -1L;
    // The superclass does not receive slot 0, the root, so this class keeps its own reference to
    // it.
    this.contentLayout = (LinearLayout)bindings[0];
    this.contentLayout.setTag((Object)null);
    this.setRootTag(root);
    // Overwrites the initial -1 with flag 1 and schedules the first rebind.
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
