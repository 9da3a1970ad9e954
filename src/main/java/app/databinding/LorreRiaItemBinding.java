package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.lorreria.model.LorreRiaBean;
import com.vellano.vellano.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.bud_activity_item with one variable, lorreRia, and six final view fields
 * set once by the constructor.
 */
public abstract class LorreRiaItemBinding extends ViewDataBinding {
  @annotation.NonNull
  public final RoundedImageView avatar;
  @annotation.NonNull
  public final LinearLayout container;
  @annotation.NonNull
  public final TextView nameText;
  @annotation.NonNull
  public final TextView timeText;
  @annotation.NonNull
  public final TextView countText;
  @annotation.NonNull
  public final MediumBoldTextView titleText;

  /**
   * Write this through setLorreRia, the abstract setter the layout's implementation overrides.
   * The getter returns this field as is, which is null until it is set.
   */
  @binding.Bindable
  public LorreRiaBean lorreRia;

  public LorreRiaItemBinding(Object bindingComponent, View root,
      int localFieldCount, RoundedImageView avatar, LinearLayout container, TextView nameText,
      TextView timeText, TextView countText, MediumBoldTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.titleText = titleText;
  }

  @annotation.NonNull
  public static LorreRiaItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, binding.DataBindingUtil.getDefaultComponent());
  }

  public static LorreRiaItemBinding bindView(@annotation.NonNull View view) {
    return bindView(view, binding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * null is an accepted value.
   */
  public abstract void setLorreRia(@annotation.Nullable LorreRiaBean lorreRia);

  @annotation.Nullable
  public LorreRiaBean getLorreRia() {
    return lorreRia;
  }

  @Deprecated
  @annotation.NonNull
  public static LorreRiaItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is already added to root when the binding is
    // returned.
    return (LorreRiaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bud_activity_item, root, attachToRoot, bindingComponent);
  }

  @annotation.NonNull
  public static LorreRiaItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static LorreRiaItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // No parent is given, so the root's layout_* attributes are not applied until the caller
    // attaches the view.
    return (LorreRiaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bud_activity_item, null, false, bindingComponent);
  }

  @Deprecated
  public static LorreRiaItemBinding bindView(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    // The view must already be inflated from R.layout.bud_activity_item, or the cast and lookup
    // fail.
    return (LorreRiaItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bud_activity_item);
  }
}
