/*
 * Concrete binding for the gift goods cell: mapBindings collects the root and the two views with
 * ids, and the constructor hands slots 1 and 2 to ImageTextBinding. Without variables, its dirty
 * flag only marks a pending pass: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;

/**
 * Binds one gift goods cell: a LinearLayout root with the title and the price ImageTextView. The
 * layout declares no variables, so bit 1, the full-rebind bit, is the only dirty flag.
 */
public class ImageTextBindingImpl extends ImageTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  @NonNull
  public final LinearLayout itemLayout;

  public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0, and slots 1 and 2 from the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.image_text, 2);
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

    // Schedules executeBindings rather than running it now.
    this.requestRebind();
  }

  public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1], (ImageTextView)bindings[2]);
    // Starts with every bit set, and invalidateAll below leaves 1, so the binding reports pending
    // work until its first executeBindings.
    this.dirtyFlags = -1L;
    this.itemLayout = (LinearLayout)bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root view.
    this.itemLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
