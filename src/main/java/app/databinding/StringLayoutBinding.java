/*
 * Abstract binding with one LinearLayout field named root and a bindable String. Subclasses
 * implement setText, and getText returns whatever is in mText, which starts null. Inflation and
 * binding go through ViewDataBinding with one layout constant, and the result is cast to this
 * type.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class StringLayoutBinding extends ViewDataBinding {
  /**
   * This field is a separate member from getRoot(), which returns the view passed as _root.
   */
  @NonNull
  public final LinearLayout root;

  @Bindable
  public String mText;

  public StringLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    // Only the view is stored; mText stays null until something assigns it.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Each subclass supplies the body; getText sees the value only if that body writes mText.
   */
  public abstract void setText(@Nullable String Text);

  @NonNull
  public static StringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StringLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return (StringLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_parinama_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return (StringLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_parinama_add, null, false, component);
  }

  @Deprecated
  public static StringLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout.
    return (StringLayoutBinding)ViewDataBinding.bind(component, view, R.layout.layout_parinama_add);
  }
}
