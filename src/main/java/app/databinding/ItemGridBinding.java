/*
 * Binds a grid item layout made of a root layout, a title text view and three inner layouts. The
 * first constructor maps the root into five slots, and the second casts them into the CardBinding
 * fields, tags the root and schedules a rebind. Apart from clearing dirtyFlags under the instance
 * lock, binding passes write nothing to the views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.R;

public class ItemGridBinding extends CardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must agree with the casts in the second constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.ffr_grid_root, 1);
    sViewsWithIds.put(R.id.grid_title, 2);
    sViewsWithIds.put(R.id.ffr_btm_more, 3);
    sViewsWithIds.put(R.id.linear_overlay, 4);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  public long dirtyFlags = -1;

  public ItemGridBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 5 is the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemGridBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the super call in the order 4, 3, 1, 2, so changing an index here means changing
    // the matching cast below.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used; any nonzero value makes hasPendingBindings return true.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every id is reported as handled, although no value is kept.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taken and cleared together under the lock so that a concurrent invalidation stays pending
      // instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
