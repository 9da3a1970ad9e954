/*
 * Binds a layout holding an action button and two text views. The first constructor maps the root
 * view into a four-slot array. The second casts those slots into the base class fields, tags the
 * root and marks everything dirty. No view values are written here; dirtyFlags only records
 * whether a rebind is pending, and it is read and written under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.R;

public class ImageActionBarBinding extends ImageButtonBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot indices must match the casts in the second constructor; slot 0 is taken by the root
    // view, so the ids start at 1.
    sViewsWithIds.put(R.id.btn_action, 1);
    sViewsWithIds.put(R.id.text_primary, 2);
    sViewsWithIds.put(R.id.text_secondary, 3);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * Starts with all bits set; the constructor's call to invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  public ImageActionBarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 is the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ImageActionBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[1]
        , (com.developit.lib.widget.ImageTextView) bindings[2]
        , (com.developit.lib.widget.ImageTextView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared because setRootTag next writes this binding's tag onto the same
    // view.
    this.mboundView0.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
      // No variable is stored, and every id is reported as handled.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and resetting in one locked block means an invalidateAll from another thread is
      // either seen here or left pending, never lost; the snapshot is not used afterwards.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
