/*
 * Gives typed, final access to the six views of the recording layout, among them a GifImageView, a
 * pause ImageButton and a Chronometer. Callers get an instance through the static inflate or
 * bindView methods. The public ones add DataBindingUtil's default component and forward to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the fixed layout id and cast the result to this type. The concrete subclass hands the views it
 * found to the constructor.
 */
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
 * Typed holder for the six views of R.layout.layout_audio_record. Each field is final and is set once by
 * the constructor.
 */
public abstract class GifRecordBinding extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final GifImageView gifView;
  @android.support.annotation.NonNull
  public final ImageView iconView;
  @android.support.annotation.NonNull
  public final ImageButton pauseButton;
  @android.support.annotation.NonNull
  public final LinearLayout controlsLayout;
  @android.support.annotation.NonNull
  public final TextView label;
  @android.support.annotation.NonNull
  public final Chronometer timer;

  /**
   * The six views are stored as given with no null check, and localFieldCount is passed on to
   * ViewDataBinding.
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

  @android.support.annotation.NonNull
  public static GifRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Reads DataBindingUtil's default component at call time and passes it to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static GifRecordBinding bindView(@android.support.annotation.NonNull View view) {
    // The view must already be inflated from R.layout.layout_audio_record, or the bind lookup fails.
    return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static GifRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to the parent. Either way, the returned
    // binding's getRoot() is the layout's root view.
    return (GifRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_record, root, attachToRoot, bindingComponent);
  }

  @android.support.annotation.NonNull
  public static GifRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and attachToRoot false, leaving the
    // caller to attach getRoot().
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static GifRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object bindingComponent) {
    // Without a parent, LayoutInflater ignores the root's layout_ parameters from the XML.
    return (GifRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_record, null, false, bindingComponent);
  }

  @Deprecated
  public static GifRecordBinding bindView(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object bindingComponent) {
    // The cast throws ClassCastException if bind returns a binding of another class for this view.
    return (GifRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_audio_record);
  }
}
