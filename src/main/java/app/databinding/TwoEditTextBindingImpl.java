/*
 * Implements the identity verification binding, which owns the included title toolbar as a child
 * binding. invalidateAll sets the one-bit dirty mask and also invalidates the toolbar.
 * executeBindings then writes a string resource as the toolbar title and always runs the toolbar's
 * own pending bindings. hasPendingBindings and setLifecycleOwner also forward to the toolbar, so
 * the pair acts as one unit.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellano.vellano.R;

/**
 * Binds the identity verification screen: an included title toolbar, the two inputs and the card
 * photo. It has no variables; the toolbar title comes from a string resource.
 */
public class TwoEditTextBindingImpl extends TwoEditTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same five slots as the array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The title_toolbar include sits under the root at slot 0, and its binding is stored in slot
    // 1.
    sIncludes.setIncludes(0, new String[]{"title_toolbar"}, new int[]{1}, new int[]{R.layout.title_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_edit_text, 2);
    sViewsWithIds.put(R.id.second_edit_text, 3);
    sViewsWithIds.put(R.id.image_view, 4);
  }

  /**
   * Read and cleared under this object's lock in executeBindings, hasPendingBindings and
   * invalidateAll.
   */
  public long dirtyFlags;

  @Nullable
  public final TitleToolbarBinding titleToolbar;

  @NonNull
  public final LinearLayout rootLayout;

  public TwoEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, the included toolbar at 1, and the three ids at 2 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TwoEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText)bindings[2], (EditText)bindings[3], (ImageView)bindings[4]);
    // -1 sets every bit, but invalidateAll at the end of the constructor narrows the mask to the
    // value 1.
    this.dirtyFlags = -1L;
    this.titleToolbar = (TitleToolbarBinding)bindings[1];
    setContainedBinding(this.titleToolbar);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the toolbar binding observes under the same lifecycle owner as the screen.
    titleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // Bit 1 is set only by invalidateAll, so the fixed title is written once per full
    // invalidation.
    if ((dirtyFlags & 1L) != 0L) {
      this.titleToolbar.setTitle(this.getRoot().getResources().getString(R.string.string_7f10040a));
    }

    // Runs even when this mask is clear, so a title set directly on the toolbar still reaches its
    // view.
    ViewDataBinding.executeBindingsOn(this.titleToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // A pending title on the toolbar alone also counts, since executeBindings runs the toolbar's
    // bindings too.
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

    // The toolbar is marked for a full rebind before this binding requests its own, so one pass
    // covers both.
    this.titleToolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
