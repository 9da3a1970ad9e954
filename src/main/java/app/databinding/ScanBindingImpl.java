/*
 * Concrete QrScannerBinding that nests an included toolbar binding and sets its title. mapBindings
 * fills three slots: the root RelativeLayout at 0, the included toolbar binding at 1 and a
 * ZXingView at 2. executeBindings takes and clears the dirty word under the lock, sets the toolbar
 * title from a string resource when bit 1 is set, then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the included
 * binding, so parent and child stay in step.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public class ScanBindingImpl extends QrScannerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  @Nullable
  public final TitleToolbarBinding titleToolbar;

  @NonNull
  public final RelativeLayout rootLayout;

  public ScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Inside the layout at slot 0, the include tagged title_toolbar fills slot 1 and is inflated
    // from R.layout.title_toolbar.
    sIncludes.setIncludes(0, new String[]{"title_toolbar"}, new int[]{1}, new int[]{R.layout.title_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297629, 2);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the toolbar binding's observers tied to the same lifecycle as this one.
    titleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    String titleToolbarTitle0 = null;
    if ((dirtyFlags & 1L) != 0L) {
      // The title is loaded only when bit 1 is set, which invalidateAll arranges; later passes
      // with flags 0 skip both this and the setTitle below.
      titleToolbarTitle0 = this.getRoot().getResources().getString(2131755095);
    }

    if ((dirtyFlags & 1L) != 0L) {
      this.titleToolbar.setTitle(titleToolbarTitle0);
    }

    // Runs even when this binding had no dirty bits, so pending changes inside the toolbar still
    // get applied.
    ViewDataBinding.executeBindingsOn(this.titleToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // A pending change in the toolbar counts as pending here as well.
    if (this.titleToolbar.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.titleToolbar.invalidateAll();
    this.requestRebind();
  }

  public ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ZXingView)bindings[2]);
    this.dirtyFlags = -1L;
    this.titleToolbar = (TitleToolbarBinding)bindings[1];
    // Registers the toolbar as a contained child before invalidateAll, so the toolbar's
    // invalidation there already reports to this binding.
    setContainedBinding(this.titleToolbar);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
