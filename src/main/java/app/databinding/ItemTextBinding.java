/*
 * Abstract binding for the layout layout_item_answer_drafts. It holds a container LinearLayout, an
 * ImageTextView, a plain TextView and a MediumBoldTextView. It declares no variables. The static
 * inflate and bind overloads all use that one layout resource and let callers create or attach the
 * concrete binding with the default component or their own.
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

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.widget.MediumBoldTextView;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageTextView imageTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MediumBoldTextView boldTextView;

  /**
   * The four views are stored exactly as passed; the concrete subclass supplies them from the
   * mapped view tree.
   */
  public ItemTextBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, ImageTextView imageTextView, TextView textView,
      MediumBoldTextView boldTextView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.imageTextView = imageTextView;
    this.textView = textView;
    this.boldTextView = boldTextView;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only to build layout
   * parameters.
   */
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource is fixed here and in the two-argument form below; both must change
    // together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_drafts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root element's layout attributes are not turned into layout
    // parameters until the caller adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_answer_drafts, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the library's binding for layout_item_answer_drafts extends this class.
    return (ItemTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_answer_drafts);
  }
}
