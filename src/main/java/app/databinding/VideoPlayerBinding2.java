/*
 * Exposes the video preview's cover image, progress bar and video texture view as final fields,
 * plus one bindable String, videoUrl. Instances come from the static inflate and bindView methods.
 * The public ones add DataBindingUtil's default component and forward to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_video_preview and cast the result. setVideoUrl is supplied by the
 * implementation, and getVideoUrl reads the field back.
 */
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
 * Binding for R.layout.fragment_video_preview with a single variable, videoUrl, which VideoPlayerBindingImpl
 * loads into coverImage.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final ImageView coverImage;
  @android.support.annotation.NonNull
  public final ProgressBar progressBar;
  @android.support.annotation.NonNull
  public final PLVideoTextureView videoView;

  /**
   * Public and non-final, so assigning it directly skips setVideoUrl. No dirty bit is set, and the
   * cover is not reloaded until something else marks the binding dirty.
   */
  @android.databinding.Bindable
  public String videoUrl;

  /**
   * videoUrl is not set here and starts null.
   */
  public VideoPlayerBinding2(Object bindingComponent, View root,
      int localFieldCount, ImageView coverImage, ProgressBar progressBar,
      PLVideoTextureView videoView) {
    super(bindingComponent, root, localFieldCount);
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @android.support.annotation.NonNull
  public static VideoPlayerBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static VideoPlayerBinding2 bindView(@android.support.annotation.NonNull View view) {
    // The view must already be inflated from R.layout.fragment_video_preview.
    return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * VideoPlayerBindingImpl stores the value, sets dirty bit 0x1 and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setVideoUrl(@android.support.annotation.Nullable String videoUrl);

  @android.support.annotation.Nullable
  public String getVideoUrl() {
    return videoUrl;
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static VideoPlayerBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
    // The cast holds only while R.layout.fragment_video_preview is bound to this class.
    return (VideoPlayerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_preview, root, attachToRoot, bindingComponent);
  }

  @android.support.annotation.NonNull
  public static VideoPlayerBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    // Goes through the no-parent overload, so the caller attaches getRoot() itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @android.support.annotation.NonNull
  public static VideoPlayerBinding2 inflate(@android.support.annotation.NonNull LayoutInflater inflater,
      @android.support.annotation.Nullable Object bindingComponent) {
    // A null parent means the root's layout_ parameters from the XML are not applied.
    return (VideoPlayerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_preview, null, false, bindingComponent);
  }

  @Deprecated
  public static VideoPlayerBinding2 bindView(@android.support.annotation.NonNull View view,
      @android.support.annotation.Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for the view is of another class.
    return (VideoPlayerBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_video_preview);
  }
}
