/*
 * Concrete web page binding that takes one variable, a URL, and shows it as the title of an
 * included title toolbar. setVariable sends the matching id to setUrl, which stores the value,
 * sets a dirty bit, notifies listeners and schedules a rebind. executeBindings then copies mUrl
 * into the toolbar and runs the toolbar's own bindings. Change notices from the toolbar come back
 * through onFieldChange, and lifecycle, invalidation and pending checks are passed on to it.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebViewBinding2 extends WebViewBinding {

  @android.support.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @android.support.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 is the included toolbar, and 2 and 3 are the views keyed by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root, slot 0, hosts the single include, stored in slot 1.
    sIncludes
        .setIncludes(0, new String[] { "title_toolbar" }, new int[] { 1 },
                new int[] { R.layout.title_toolbar });
    sViewsWithIds = new SparseIntArray();
    // The first key goes to slot 2, cast to BridgeWebView; the second goes to slot 3, cast to
    // ProgressBar.
    sViewsWithIds.put(2131297624, 2);
    sViewsWithIds.put(2131297198, 3);
  }
  @android.support.annotation.NonNull
  public final LinearLayout mboundView0;

  // bit 0: title bar changed, bit 1: url changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public WebViewBinding2(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, is observed; onFieldChange treats it as the title bar binding.
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[3]
        , (TitleToolbarBinding) bindings[1]
        , (BridgeWebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the -1 starting value with the full-rebind bit, so the first pass sets the title
    // from mUrl even before setUrl is called.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false so the caller can tell the value was not taken; a non-String
    // value for this id throws a ClassCastException.
    if (33 == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@android.support.annotation.Nullable String Url) {
    // The field is written before the flag is set under the lock, so a pass that sees bit 0x2 also
    // sees the new URL.
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    // Schedules the pass rather than running it now.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the title bar's observers on the same lifecycle as this binding.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Url = mUrl;
    // 0x6 covers the URL bit and the full-rebind bit. After invalidateAll (0x4) or setUrl (0x2)
    // the title is set, but a toolbar-only change (0x1) skips it, since 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar.setTitle(Url);
    }
    // Runs the toolbar's own bindings on every pass.
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar also counts, even when this binding's flags are clear.
    if (this.titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces earlier bits, including a pending URL bit; 0x4 still passes the 0x6 test in
      // executeBindings, so the URL is applied.
      mDirtyFlags = 0x4L;
    }
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleBar(TitleToolbarBinding titleBar, int fieldId) {
    // fieldId 0 sets bit 0x1, which keeps hasPendingBindings true but does not reset the title on
    // its own.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
