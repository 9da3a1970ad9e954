/*
 * Holds three row containers and a label from one inflated layout as final fields, with static
 * methods that inflate the layout or bind a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * the layout id to ViewDataBinding. The object returned is a concrete subclass, as this class is
 * abstract.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

/**
 * Abstract binding for R.layout.fragment_discover: three row layouts and a label. It declares no bindable
 * variables.
 */
public abstract class CardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout middleRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final TextView label;

  /**
   * The four views arrive already located by a subclass, in the order topRow, middleRow,
   * bottomRow, label, and are kept as final fields.
   */
  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                     LinearLayout topRow, LinearLayout middleRow, LinearLayout bottomRow,
                     TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.label = label;
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root view
    // where it is needed.
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * @return The data binding.
   */
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params; attachToRoot true also adds the view to root.
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  /**
   * @return The data binding.
   */
  public static CardBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The data binding.
   */
  @Deprecated
  public static CardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.fragment_discover.
    return (CardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_discover);
  }
}
