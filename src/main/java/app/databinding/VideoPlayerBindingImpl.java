/*
 * Builds the video preview binding and applies its one variable, videoUrl, to the cover image.
 * mDirtyFlags has two bits: 0x1 is set by setVideoUrl and 0x2 by invalidateAll. When either bit is
 * set, executeBindings reads and clears the flags under the lock, then passes coverImage and the
 * current URL to MVVPSetters.imageLoader. setVariable routes id 37 to setVideoUrl, which also
 * notifies property observers and requests a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vellano.vellano.R;
import com.vellano.vellano.common.MVVPSetters;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class VideoPlayerBindingImpl extends VideoPlayerBinding2 {

  @android.support.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @android.support.annotation.Nullable
  public static final SparseIntArray sparseIntArray = new SparseIntArray();

  static {
    // Slots 0 and 1, the root and coverImage, are not listed here; their lookup tags are cleared
    // in the constructor.
    sparseIntArray.put(R.id.video_view, 2);
    sparseIntArray.put(R.id.progress_bar, 3);
  }

  // views
  @android.support.annotation.NonNull
  public final FrameLayout mainLayout;

  public VideoPlayerBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent,
      @android.support.annotation.NonNull View root) {
    // 4 is the array length, covering slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, includes, sparseIntArray));
  }

  public VideoPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[3]
        , (PLVideoTextureView) bindings[2]
    );
    // Clears the lookup tags on coverImage and then the root now that mapping is done.
    this.coverImage.setTag(null);
    this.mainLayout = (FrameLayout) bindings[0];
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the flags become 0x2 and the first pass loads
    // whatever videoUrl holds, which is null at first.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // 37 is the same property id that setVideoUrl passes to notifyPropertyChanged. Any other id is
    // left unset and reported false, and a non-String value for 37 throws ClassCastException.
    if (37 == variableId) {
      setVideoUrl((String)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared. A setVideoUrl that lands after the clear sets 0x1 again
    // and requests another pass, so the newer URL is not dropped.
    String videoUrl = this.videoUrl;
    // 0x3 covers both bits. Example: after construction the flags are 0x2; setVideoUrl ORs in 0x1
    // to make 0x3; this pass reads 0x3, clears the flags to 0 and calls imageLoader once.
    if ((dirtyFlags & 0x3L) != 0) {
      MVVPSetters
          .imageLoader(this.coverImage, videoUrl);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): videoUrl
      flag 1 (0x2L): null
  flag mapping end*/

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags rather than ORing into them. A pending 0x1 is dropped, but the
      // pass still runs and reads the current videoUrl.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int id, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setVideoUrl(@android.support.annotation.Nullable String videoUrl) {

    // The field is written before the flag is set under the lock, so a pass that sees the flag
    // also sees the new value.
    this.videoUrl = videoUrl;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 37 are told of the change before the rebind is scheduled.
    notifyPropertyChanged(37);
    super.requestRebind();
  }
}
