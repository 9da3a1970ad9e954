/*
 * Concrete binding that maps four view slots of its layout, casts them for the QuestionBinding
 * superclass, and tracks rebind work in one dirty-flag word guarded by the instance lock. The
 * public constructor has mapBindings fill the slot array, then the array constructor clears the
 * container's tag, tags the root and invalidates everything. setVariable accepts only variable id
 * 40 and routes it to setQuestion.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.widget.MediumBoldTextView;

public class QuestionDetailBindingImpl extends QuestionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public QuestionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: slot 0 is the root container, and sViewsWithIds places the three views
    // with ids in slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  static {
    // Keys are view ids from the layout and values are slot indexes; the casts in the array
    // constructor must use the same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297590, 1);
    sViewsWithIds.put(2131297564, 2);
    sViewsWithIds.put(2131297482, 3);
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    boolean variableSet = true;
    if (40 == localFieldId) {
      this.setQuestion((QuestionModel)variable);
    } else {
      // Any other id returns false, which tells the caller this binding has no such variable.
      variableSet = false;
    }

    return variableSet;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Reading and zeroing the flags under the lock means a concurrent hasPendingBindings sees
      // either the old word or zero.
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
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  public QuestionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order rather than slot order: the container is
    // slot 0, then slots 3, 2 and 1.
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[2], (MediumBoldTextView)bindings[1]);
    this.dirtyFlags = -1L;
    this.container.setTag((Object)null);
    this.setRootTag(root);
    // Replaces the all-bits-set -1 with a single flag and requests a rebind, so hasPendingBindings
    // reports true until executeBindings runs.
    this.invalidateAll();
  }

  @Override
  public void setQuestion(@Nullable QuestionModel question) {
    this.question = question;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
