/*
 * Concrete binding for a page with a pull-to-refresh frame, a StarRecyclerview and four included
 * sub-layouts. Three of the includes sit in the slot-1 RelativeLayout and one sits in the slot-2
 * LinearLayout. The static tables tell mapBindings where each view lands in a nine-slot array. The
 * second constructor casts those slots into the parent's fields, and invalidateAll then schedules
 * the first pass. Lifecycle, invalidate, pending-check and execute calls are each passed on to the
 * four contained bindings, and their change notices come back through onFieldChange, which sets
 * one dirty bit per binding.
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
import android.widget.RelativeLayout;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public class BuddhistHomeBinding extends RecyclerPageBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots cover every view and include this layout maps: 0 and 1 are the bound root views,
    // 2 is the container, 3 to 6 are the four includes, and 7 and 8 are the two views keyed by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 hosts three includes, which land in slots 4, 5 and 6 in the order their
    // layout names are listed.
    sIncludes
        .setIncludes(1, new String[] { "layout_buddhist_home", "layout_buddhist_none", "layout_believers_none" }, new int[] { 4, 5, 6 }, new int[] { R.layout.layout_buddhist_home, R.layout.layout_buddhist_none, R.layout.layout_believers_none });
    // The view in slot 2 hosts one include, stored in slot 3.
    sIncludes
        .setIncludes(2, new String[] { "item_search" }, new int[] { 3 }, new int[] { R.layout.item_search });
    // Each key maps a view found by id to its slot: the first goes to slot 7, which the
    // constructor casts to PullClassicFrameLayout, and the second goes to slot 8, cast to
    // StarRecyclerview.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296674, 7);
    sViewsWithIds.put(2131297282, 8);
  }
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final RelativeLayout mboundView1;

  // bits 0-3: included bindings changed, bit 4: full rebind
  public long mDirtyFlags = -1L;

  public BuddhistHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the nine-slot array that the next
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public BuddhistHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, one per contained binding, matching cases 0 to
    // 3 in onFieldChange; slots must be passed in the parent constructor's parameter order.
    super(bindingComponent, root, 4
        , (PullClassicFrameLayout) bindings[7]
        , (TextContainerBinding) bindings[3]
        , (SplitLayoutBinding) bindings[6]
        , (AvatarBinding) bindings[4]
        , (InputBarBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (StarRecyclerview) bindings[8]
        );
    // Tags on the views this binding captured are cleared, so only the root keeps a binding tag,
    // set by setRootTag.
    this.container.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind flag so the first executeBindings runs every included binding.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.buddhistHome.setLifecycleOwner(lifecycleOwner);
    this.believersNone.setLifecycleOwner(lifecycleOwner);
    this.itemSearch.setLifecycleOwner(lifecycleOwner);
    this.buddhistNone.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // The flags are read and cleared under the lock, so a change that arrives during the pass is
    // kept for the next one; the included bindings then run whatever bits were set.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.buddhistHome);
    ViewDataBinding.executeBindingsOn(this.believersNone);
    ViewDataBinding.executeBindingsOn(this.itemSearch);
    ViewDataBinding.executeBindingsOn(this.buddhistNone);
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first under the lock, then each of the four included bindings; any one
    // with pending work makes the result true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.buddhistHome.hasPendingBindings()) {
      return true;
    }
    if (this.believersNone.hasPendingBindings()) {
      return true;
    }
    if (this.itemSearch.hasPendingBindings()) {
      return true;
    }
    if (this.buddhistNone.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier per-include bits are replaced by the single
      // full-rebind bit.
      mDirtyFlags = 0x10L;
    }
    this.buddhistHome.invalidateAll();
    this.believersNone.invalidateAll();
    this.itemSearch.invalidateAll();
    this.buddhistNone.invalidateAll();
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts to the type of one contained binding; an id outside 0 to 3 returns false and
    // changes nothing.
    switch (localFieldId) {
      case 0 : {
        return onChangeBuddhistHome((TextContainerBinding) object, fieldId);
      }
      case 1 : {
        return onChangeBuddhistNone((SplitLayoutBinding) object, fieldId);
      }
      case 2 : {
        return onChangeBelieversNone((AvatarBinding) object, fieldId);
      }
      case 3 : {
        return onChangeItemSearch((InputBarBinding) object, fieldId);
      }
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1 and returns true; any other id returns false, so this binding
   * asks for no rebind.
   */
  private boolean onChangeBuddhistHome(TextContainerBinding BuddhistHome, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as above, setting bit 0x2.
   */
  private boolean onChangeBuddhistNone(SplitLayoutBinding BuddhistNone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule, setting bit 0x4.
   */
  private boolean onChangeBelieversNone(AvatarBinding BelieversNone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule, setting bit 0x8; with bits 0x1 to 0x8 and the 0x10 full-rebind bit, five bits are
   * in use.
   */
  private boolean onChangeItemSearch(InputBarBinding ItemSearch, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
