/*
 * Binds a rounded card layout made of an image, two inner layouts, a relative layout and two text
 * views, all under a RelativeLayout root. The first constructor maps the root into seven slots,
 * and the second casts them into the AvatarBinding fields, tags the root and schedules a rebind.
 * dirtyFlags is only set and cleared under the instance lock; binding passes do not change the
 * views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.R;

public class RoundedCardBinding extends AvatarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the six views with ids take slots 1 to 6.
    sViewsWithIds.put(R.id.ffr_stacked, 1);
    sViewsWithIds.put(R.id.image_pic_left, 2);
    sViewsWithIds.put(R.id.ffr_btm_more, 3);
    sViewsWithIds.put(R.id.ffr_header, 4);
    sViewsWithIds.put(R.id.ffr_content, 5);
    sViewsWithIds.put(R.id.ffr_btm_shadow, 6);
  }
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  /**
   * Starts with all bits set until the constructor's call to invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1;

  public RoundedCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 7 is the root plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public RoundedCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the super call in the order 2, 5, 6, 1, 3, 4; every index must match the id
    // table above.
    super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag writes this binding's tag onto it.
    this.mboundView0.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags with 0x1 instead of adding the bit, because 0x1 is the only bit used.
    synchronized (this) {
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
      // Every id is reported as handled, although nothing is kept.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing the flags under the lock makes hasPendingBindings return false until the next
      // invalidation.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
