/*
 * Concrete TabbedHomeBinding that maps eleven view slots, passes ten of them to the superclass and
 * keeps slot 1 itself as header. sViewsWithIds assigns slots 2 to 10 by view id, while slot 0 is
 * the root CoordinatorLayout. The rebind state is a single dirty-flag word under the instance
 * lock. With no variables or observed fields, invalidateAll only sets that word and requests a
 * rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TabbedHomeBindingImpl extends TabbedHomeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  @NonNull
  public final LinearLayout header;

  public TabbedHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 must exceed the highest slot index in use, which is 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    // Each key is a view id from the layout and each value its slot; any change here has to match
    // the casts in the array constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296378, 2);
    sViewsWithIds.put(2131297012, 3);
    sViewsWithIds.put(2131296922, 4);
    sViewsWithIds.put(2131296628, 5);
    sViewsWithIds.put(2131296316, 6);
    sViewsWithIds.put(2131297267, 7);
    sViewsWithIds.put(2131297370, 8);
    sViewsWithIds.put(2131297621, 9);
    sViewsWithIds.put(2131296658, 10);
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

    this.requestRebind();
  }

  public TabbedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: for example, backButton is
    // slot 6, appBar slot 2 and menuButton slot 10.
    super(bindingComponent, root, 0, (CoordinatorLayout)bindings[0], (ImageButton)bindings[6], (AppBarLayout)bindings[2], (TextView)bindings[5], (ImageButton)bindings[10], (LinearLayout)bindings[4], (LinearLayout)bindings[3], (LinearLayout)bindings[7], (SmartTabLayout)bindings[8], (ViewPager)bindings[9]);
    this.dirtyFlags = -1L;
    this.coordinator.setTag((Object)null);
    // Slot 1 has no superclass parameter, so this class holds it as header.
    this.header = (LinearLayout)bindings[1];
    this.header.setTag((Object)null);
    this.setRootTag(root);
    // Sets the flags to 1 and requests the first rebind, so hasPendingBindings returns true until
    // executeBindings clears the flags.
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind here.
    return false;
  }
}
