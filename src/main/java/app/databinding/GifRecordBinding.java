package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Typed holder for the six views of R.layout.gif_record. Each field is final and is set once by
 * the constructor.
 */
public abstract class GifRecordBinding extends ViewDataBinding {
  @annotation.NonNull
  public final GifImageView gifView;
  @annotation.NonNull
  public final ImageView iconView;
  @annotation.NonNull
  public final ImageButton pauseButton;
  @annotation.NonNull
  public final LinearLayout controlsLayout;
  @annotation.NonNull
  public final TextView label;
  @annotation.NonNull
  public final Chronometer timer;

  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it.
   */
  public GifRecordBinding(Object bindingComponent, View root,
      int localFieldCount, GifImageView gifView, ImageView iconView, ImageButton pauseButton,
      LinearLayout controlsLayout, TextView label, Chronometer timer) {
    super(bindingComponent, root, localFieldCount);
    this.gifView = gifView;
    this.iconView = iconView;
    this.pauseButton = pauseButton;
    this.controlsLayout = controlsLayout;
    this.label = label;
    this.timer = timer;
  }

  @annotation.NonNull
  public static GifRecordBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, binding.DataBindingUtil.getDefaultComponent());
  }

  public static GifRecordBinding bindView(@annotation.NonNull View view) {
    // The view must already be inflated from R.layout.gif_record, or the bind lookup fails.
    return bindView(view, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static GifRecordBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
    return (GifRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gif_record, root, attachToRoot, bindingComponent);
  }

  @annotation.NonNull
  public static GifRecordBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static GifRecordBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // No parent is given, so the root's layout_* attributes are ignored and the caller attaches
    // the view.
    return (GifRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gif_record, null, false, bindingComponent);
  }

  @Deprecated
  public static GifRecordBinding bindView(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    return (GifRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.gif_record);
  }
}
