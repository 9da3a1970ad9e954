/*
 * Concrete binding for fragment_answer: mapBindings finds the root and the four views with ids,
 * and the constructor passes slots 1 to 4 to the parent. With nothing to bind, the flag only
 * tracks whether a pass is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.widget.AutoScrollView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds fragment_answer. The layout declares no variables, so bit 1, the full-rebind bit, is the
 * only dirty flag.
 */
public class AutoScrollGifBindingImpl extends AutoScrollGifBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  @NonNull
  public final RelativeLayout rootLayout;

  public AutoScrollGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, and slots 1 to 4 from the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gif_view, 1);
    sViewsWithIds.put(R.id.auto_scroll_view, 2);
    sViewsWithIds.put(R.id.first_text_view, 3);
    sViewsWithIds.put(R.id.second_text_view, 4);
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

  public AutoScrollGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (GifImageView)bindings[1], (AutoScrollView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
    // All bits are set at first, then invalidateAll below narrows the value to 1, so
    // hasPendingBindings stays true until the first executeBindings.
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so that later lookups
    // of the binding from that view find this instance.
    this.rootLayout.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
