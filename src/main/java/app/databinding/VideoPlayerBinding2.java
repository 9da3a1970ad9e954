package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vellano.vellano.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * Binding for R.layout.video_player with a single variable, videoUrl, which VideoPlayerBindingImpl
 * loads into coverImage.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @annotation.NonNull
  public final ImageView coverImage;
  @annotation.NonNull
  public final ProgressBar progressBar;
  @annotation.NonNull
  public final PLVideoTextureView videoView;

  /**
   * Write this through setVideoUrl. A direct assignment skips the dirty flag and the
   * notifyPropertyChanged call that VideoPlayerBindingImpl makes there.
   */
  @binding.Bindable
  public String videoUrl;

  public VideoPlayerBinding2(Object bindingComponent, View root,
      int localFieldCount, ImageView coverImage, ProgressBar progressBar,
      PLVideoTextureView videoView) {
    super(bindingComponent, root, localFieldCount);
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @annotation.NonNull
  public static VideoPlayerBinding2 inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, binding.DataBindingUtil.getDefaultComponent());
  }

  public static VideoPlayerBinding2 bindView(@annotation.NonNull View view) {
    return bindView(view, binding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * null is accepted and is passed on to the image loader on the next pass.
   */
  public abstract void setVideoUrl(@annotation.Nullable String videoUrl);

  @annotation.Nullable
  public String getVideoUrl() {
    return videoUrl;
  }

  @Deprecated
  @annotation.NonNull
  public static VideoPlayerBinding2 inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object bindingComponent) {
    // The cast holds only while R.layout.video_player is bound to this class.
    return (VideoPlayerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.video_player, root, attachToRoot, bindingComponent);
  }

  @annotation.NonNull
  public static VideoPlayerBinding2 inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, binding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static VideoPlayerBinding2 inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // With no parent, the caller attaches the view and the root's layout_* attributes are not
    // applied.
    return (VideoPlayerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.video_player, null, false, bindingComponent);
  }

  @Deprecated
  public static VideoPlayerBinding2 bindView(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    return (VideoPlayerBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.video_player);
  }
}
