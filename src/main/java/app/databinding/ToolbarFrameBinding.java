/*
 * Concrete binding for a layout whose root LinearLayout includes a title toolbar and holds a
 * FrameLayout found by id. On a full pass it reads a string from the root view's resources and
 * passes it to the toolbar binding's setTitle, then runs that included binding. Lifecycle,
 * invalidation and pending checks are passed on to the toolbar so the two stay in step.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ToolbarFrameBinding extends ContentFrameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 is the included toolbar, and 2 is the frame keyed by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root, slot 0, hosts one include whose binding lands in slot 1.
    sIncludes
        .setIncludes(0, new String[] { "title_toolbar" }, new int[] { 1 },
                new int[] { R.layout.title_toolbar });
    sViewsWithIds = new SparseIntArray();
    // The key sends the frame to slot 2, which the constructor casts to FrameLayout for the
    // parent's contentFrame.
    sViewsWithIds.put(2131296673, 2);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @Nullable
  public final TitleToolbarBinding mboundView1;

  public long mDirtyFlags = -1L;

  public ToolbarFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ToolbarFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, so changes inside the toolbar binding do not reach
    // onFieldChange, which returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView1 = (TitleToolbarBinding) bindings[1];
    // Registers the toolbar as contained before invalidateAll below calls into it.
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both start null and are filled only when bit 0x1 is set; invalidateAll sets that bit, so the
    // first pass sets the title.
    android.content.res.Resources resources = null;
    java.lang.String title = null;

    if ((dirtyFlags & 0x1L) != 0) {
      resources = getRoot().getResources();
      // The string comes from the root view's Resources at the time of the pass.
      title = resources.getString(2131755064);
    }
    // Same test as above; when the bit is clear, setTitle is skipped and the toolbar keeps its
    // earlier title.
    if ((dirtyFlags & 0x1L) != 0) {
      this.mboundView1.setTitle(title);
    }
    // Runs the toolbar's own pending work whether or not the title changed.
    ViewDataBinding.executeBindingsOn(this.mboundView1);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this class uses.
      mDirtyFlags = 0x1L;
    }
    // Invalidates the toolbar as well, so its own pass runs when executeBindingsOn reaches it.
    this.mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
