/*
 * Abstract binding for the layout layout_user_center_item_view. It holds three image views, a
 * title text view and a bindable DrawerListItemViewModel. getViewModel returns the stored model.
 * setViewModel is abstract, so a concrete subclass decides how a new model is stored and pushed to
 * the views. The static inflate and bind overloads create the concrete binding through the data
 * binding library and use the default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.vellano.vellano.ui.mine.model.DrawerListItemViewModel;

public abstract class DrawerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final TextView titleText;

  // variables
  @Bindable
  public DrawerListItemViewModel mViewModel;

  /**
   * localFieldCount sets how many observable slots the base class reserves. The three image views
   * share a type, so a subclass must pass them in the layout's order; a swap would still compile.
   */
  public DrawerListItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.titleText = titleText;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DrawerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the field as it is: null until a model has been stored there.
   */
  @Nullable
  public DrawerListItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DrawerListItemViewModel viewModel);

  @Deprecated
  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end in inflateInternal with this layout resource. Changing the layout
    // means changing it here and in the two-argument form below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_center_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_center_item_view, null, false, bindingComponent);
  }

  @Deprecated
  public static DrawerListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view inflated from layout_user_center_item_view. The cast assumes the library's
    // binding for that layout extends this class.
    return (DrawerListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_user_center_item_view);
  }
}
