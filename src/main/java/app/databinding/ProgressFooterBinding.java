/*
 * Holds final handles to four TextViews, a LinearLayout and a ProgressBar from the
 * layout_book_download_dialog layout, and declares no bindable variables. StatsBinding in this set
 * extends it and supplies these six views from its mapped bindings array. Each static inflate and
 * bind overload resolves to ViewDataBinding with this one layout id and casts the result. The
 * variants without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import com.vellano.vellano.R;

public abstract class ProgressFooterBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView loadingText;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView timeText;
  /**
   * Parameter order fixes which view lands in which field. StatsBinding depends on this order when
   * it passes its slots, so reordering the parameters would silently swap views.
   */
  public ProgressFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText, TextView emptyText, LinearLayout container, ProgressBar progressBar,
      TextView countText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.emptyText = emptyText;
    this.container = container;
    this.progressBar = progressBar;
    this.countText = countText;
    this.timeText = timeText;
  }
  @NonNull
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProgressFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_download_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return (ProgressFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_download_dialog, null, false, bindingComponent);
  }
  public static ProgressFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ProgressFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binding a view inflated from any other layout does not yield this type.
    return (ProgressFooterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_book_download_dialog);
  }
}
