/*
 * Gives typed access to a list item's avatar, container, three text views and bold title. It also
 * carries one bindable variable, lorreRia, of type LorreRiaBean. The layout's implementation class
 * overrides setLorreRia, and getLorreRia reads the field back. Instances come from the static
 * inflate and bindView methods, which forward with DataBindingUtil's default component to
 * deprecated overloads that inflate or bind R.layout.layout_item_bud_activity and cast the result.
 */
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
 * Binding for R.layout.layout_item_bud_activity with one variable, lorreRia, and six final view fields
 * set once by the constructor.
 */
public abstract class LorreRiaItemBinding extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final RoundedImageView avatar;
  @android.support.annotation.NonNull
  public final LinearLayout container;
  @android.support.annotation.NonNull
  public final TextView nameText;
  @android.support.annotation.NonNull
  public final TextView timeText;
  @android.support.annotation.NonNull
  public final TextView countText;
  @android.support.annotation.NonNull
  public final MediumBoldTextView titleText;

  /**
   * Write this through setLorreRia, the abstract setter the layout's implementation overrides.
   * The getter returns this field as is, which is null until it is set.
   */
  @android.databinding.Bindable
  public LorreRiaBean lorreRia;

  /**
   * Only the six views are set here, so lorreRia stays null until setLorreRia runs.
   */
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

  @android.support.annotation.NonNull
  public static LorreRiaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LorreRiaItemBinding bindView(@android.support.annotation.NonNull View view) {
    // Reads the default component at call time; the two-argument overload does the bind and the
    // cast.
    return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation class for the layout supplies the body. The parameter is marked nullable,
   * so a null bean must be handled there.
   */
  public abstract void setLorreRia(@android.support.annotation.Nullable LorreRiaBean lorreRia);

  @android.support.annotation.Nullable
  public LorreRiaBean getLorreRia() {
    return lorreRia;
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static LorreRiaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // The cast holds only while this layout id yields a LorreRiaItemBinding.
    return (LorreRiaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bud_activity, root, attachToRoot, bindingComponent);
  }

  @android.support.annotation.NonNull
  public static LorreRiaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Uses the no-parent overload, so the caller attaches getRoot() itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static LorreRiaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object bindingComponent) {
    // With no parent, the root's layout_ parameters from the XML are not applied.
    return (LorreRiaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bud_activity, null, false, bindingComponent);
  }

  @Deprecated
  public static LorreRiaItemBinding bindView(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object bindingComponent) {
    // The view must already be inflated from R.layout.layout_item_bud_activity, or the cast and lookup
    // fail.
    return (LorreRiaItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_bud_activity);
  }
}
