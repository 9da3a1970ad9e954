/*
 * Abstract binding for the layout fragment_answer_bg. It holds two ImageViews and a
 * PLVideoTextureView and declares no variables. The static inflate and bind overloads create or
 * attach the concrete binding for that layout and default to the app-wide binding component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final PLVideoTextureView videoView;

  /**
   * The two image views share a type, so a subclass must pass them in the layout's order; a swap
   * would still compile.
   */
  public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageViewOne, ImageView imageViewTwo, PLVideoTextureView videoView) {
    super(bindingComponent, root, localFieldCount);
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource is named here and in the two-argument overload below; change both
    // together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_bg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_bg, null, false, bindingComponent);
  }

  @Deprecated
  public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the library's binding for fragment_answer_bg extends this class.
    return (VideoPlayerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_answer_bg);
  }
}
