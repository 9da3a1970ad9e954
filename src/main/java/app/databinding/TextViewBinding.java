/*
 * Concrete binding for a layout whose root is a single TextView. mapBindings fills a one-slot
 * array with that root, which is passed to SingleTextBinding. There are no includes, no views
 * located by id, no observable fields and no variables. dirtyFlags therefore only moves between
 * the rebind bit set by invalidateAll and zero, which executeBindings restores.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class TextViewBinding extends SingleTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = null;

  public long dirtyFlags = -1L;

  public TextViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }
  /**
   * bindings[0] is the root view itself, so textView and root are the same view. Its tag is
   * cleared first, then setRootTag puts the root tag on it.
   */
  public TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.textView.setTag(null);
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
        // Clears the flag under the lock; there are no expressions to apply.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }

  }
}
