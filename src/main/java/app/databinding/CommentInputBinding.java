/*
 * Concrete binding for a comment input layout with an emotion panel, an edit text, and send and
 * reply areas. The constructor maps the view tree into a 9-slot array and passes the views to
 * EmotionInputBinding. It declares no observable fields, and setVariable stores nothing. After
 * construction dirtyFlags holds either 0 or the bit 0x1 set by invalidateAll, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lqr.emoji.EmotionLayout;
import com.zhy.autolayout.AutoFrameLayout;

public class CommentInputBinding extends EmotionInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 2 to 8 are located by view id, slots 0 and 1 through binding tags, and there are no
   * included layouts.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131296985, 2);
    viewsWithIds.put(2131297488, 3);
    viewsWithIds.put(2131296882, 4);
    viewsWithIds.put(2131296621, 5);
    viewsWithIds.put(2131297567, 6);
    viewsWithIds.put(2131296649, 7);
    viewsWithIds.put(2131296601, 8);
  }

  public long dirtyFlags = -1L;

  public CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  public CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which tracks no fields.
    super(bindingComponent, root, 0
        , (EmotionLayout) bindings[8]
        , (EditText) bindings[5]
        , (AutoFrameLayout) bindings[7]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // Removes the binding tags mapBindings relied on; the root's tag is then set by setRootTag.
    this.sendLayout.setTag(null);
    this.replyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with the single rebind bit; requestRebind then schedules
      // executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock. With no bound expressions, nothing else is
    // applied.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }

  }
}
