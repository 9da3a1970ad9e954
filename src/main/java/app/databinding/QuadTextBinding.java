/*
 * Holds final references to four TextViews from the layout_item_coin layout, with no bindable
 * variables and no update logic of its own. Every static factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, casts the result,
 * and falls back to DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import com.vellano.vellano.R;

public abstract class QuadTextBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView dateView;
  @NonNull
  public final TextView countView;
  public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView dateView, TextView countView) {
    // Only the local-field count and the root go to the superclass; the four views are stored here
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.countView = countView;
  }
  @NonNull
  public static QuadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static QuadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (QuadTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_coin, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static QuadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static QuadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated view detached, without parent layout parameters.
    return (QuadTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_coin, null, false, bindingComponent);
  }
  public static QuadTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static QuadTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view of layout_item_coin.
    return (QuadTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_coin);
  }
}
