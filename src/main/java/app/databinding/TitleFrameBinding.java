/*
 * Binds a layout whose LinearLayout root contains a single FrameLayout, and accepts one String
 * variable as content. The first constructor maps the root into two slots, and the second passes
 * the frame to FrameBinding, tags the root and schedules a rebind. setVariable sends id 33 to
 * setContent. dirtyFlags only tracks whether a pass is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

public class TitleFrameBinding extends FrameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The frame takes slot 1 because slot 0 is the root.
    sViewsWithIds.put(R.id.ffr_title_linear, 1);
  }
  @NonNull
  public final LinearLayout mboundView0;
  public long dirtyFlags = -1;

  public TitleFrameBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 2 is the root plus the frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public TitleFrameBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2; any nonzero value makes hasPendingBindings return true.
      dirtyFlags = 0x2L;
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
    // Only id 33 is accepted; a value that is not a String throws ClassCastException, and any
    // other id returns false.
    if (33 == variableId) {
      setContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String content) {
    // Only assigns the inherited field; no dirty bit is set and no rebind is requested.
    this.mContent = content;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot is taken and cleared in one locked step; nothing else happens in the pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
