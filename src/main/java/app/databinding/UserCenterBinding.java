/*
 * Concrete binding for a screen whose only variable is a title, which is pushed into an included
 * toolbar binding. The include table places the title_toolbar layout in slot 3, inside the view in
 * slot 0. mapBindings fills 15 slots, which the constructor hands to the superclass fields and to
 * the panels and toolbar held here. setTitle sets bit 0x1, and invalidateAll sets 0x2 and also
 * invalidates the toolbar. executeBindings forwards the title when either bit is set, then runs
 * the toolbar's own pending bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

import com.vellano.vellano.R;
import com.lqr.optionitemview.OptionItemView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserCenterBinding extends ProfileOptionsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 15 is the same slot count later passed to mapBindings. The include is recorded as parallel
    // arrays of layout name, slot and layout resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);

    sIncludes.setIncludes(0, new String[] {"title_toolbar"}, new int[] {3}, new int[] {R.layout.title_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.panelOne, 5);
    sViewsWithIds.put(R.id.rowOne, 6);
    sViewsWithIds.put(R.id.account, 7);
    sViewsWithIds.put(R.id.address, 8);
    sViewsWithIds.put(R.id.favorite, 9);
    sViewsWithIds.put(R.id.message, 10);
    sViewsWithIds.put(R.id.setting, 11);
    sViewsWithIds.put(R.id.panelTwo, 12);
    sViewsWithIds.put(R.id.rowTwo, 13);
    sViewsWithIds.put(R.id.tvBalance, 14);
  }

  // views
  @NonNull
  public final LinearLayout panelOne;

  @NonNull
  public final LinearLayout panelTwo;
  public long mDirtyFlags = -1L;
  // included layout
  @Nullable
  public final TitleToolbarBinding titleToolbar;

  public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[4]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[13]
        , (OptionItemView) bindings[12]
        , (OptionItemView) bindings[8]
        , (OptionItemView) bindings[10]
        , (OptionItemView) bindings[11]
        , (OptionItemView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
    );
    this.rowTwo.setTag(null);
    // The toolbar is read from slot 3, where the include table put it. It is registered as
    // contained so that its rebind requests go through this binding.
    this.titleToolbar = (TitleToolbarBinding) bindings[3];
    setContainedBinding(this.titleToolbar);
    this.panelOne = (LinearLayout) bindings[0];
    this.panelOne.setTag(null);
    this.panelTwo = (LinearLayout) bindings[1];
    this.panelTwo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that the included toolbar binding uses the same lifecycle as this
    // one.
    this.titleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (33 == variableId) {
      setTitle((String) variable);
      return true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts too, since this binding runs the toolbar's
    // bindings.
    if (titleToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // 0x3 covers 0x1 from setTitle and 0x2 from invalidateAll. After construction the flags are
    // 0x2, so the toolbar gets the title even while it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleToolbar.setTitle(title);
    }
    // Runs the toolbar's pass right after its title is set, so the change is applied in this same
    // pass rather than a later one.
    ViewDataBinding.executeBindingsOn(titleToolbar);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    titleToolbar.invalidateAll();
    requestRebind();
  }


}
