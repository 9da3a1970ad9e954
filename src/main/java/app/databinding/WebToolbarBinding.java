/*
 * Binds a web screen whose LinearLayout root holds an included title toolbar and a WebView. The
 * first constructor maps the root into three slots from an include table and an id table; the
 * second casts them, registers the toolbar as a contained binding and invalidates everything.
 * setUrl sets bit 0x1 and requests a rebind, and executeBindings then copies the url into the
 * toolbar's title. Invalidation, pending checks, binding passes and the lifecycle owner all
 * include the toolbar binding as well.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

public class WebToolbarBinding extends WebPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the included toolbar's binding and 2 is the WebView.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The included layout sits inside the view in slot 0, and its binding goes into slot 1.
    sIncludes.setIncludes(0, new String[]{"title_toolbar"}, new int[]{1}, new int[]{R.layout.title_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ffr_web_title, 2);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @Nullable
  public final TitleToolbarBinding toolbarBinding;
  public long dirtyFlags = -1;

  public WebToolbarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public WebToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.webkit.WebView) bindings[2]
    );
    this.toolbarBinding = (app.databinding.TitleToolbarBinding) bindings[1];
    // Registers the toolbar as a child binding of this one.
    this.setContainedBinding(toolbarBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);


    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means invalidate everything, and 0x1 means the url changed.
      dirtyFlags = 0x2L;
    }
    // The toolbar is invalidated as well, so its views refresh in the next pass.
    toolbarBinding.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 33 is accepted, and it must be a String; any other id returns false.
    if (33 == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String url) {
    this.url = url;
    synchronized (this) {
      // Sets the url bit with OR so that a pending 0x2 from invalidateAll is kept.
      dirtyFlags |= 0x1L;
    }
    // Notifies property listeners with id 33, the same id that setVariable accepts.
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String url = this.url;
    // Mask 0x3 covers both bits: after setUrl("a") the flags are 0x1 and the title becomes "a";
    // after the constructor's invalidateAll they are 0x2 and the title becomes the current url,
    // which is null at first.
    if ((dirtyFlags & 0x3L) != 0) {

        this.toolbarBinding.setTitle(url);
    }
    // The toolbar's bindings run after its title is set, so the change shows in the same pass.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
