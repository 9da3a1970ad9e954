/*
 * Error callback for the fragment's video view. It logs the code, fades the cover back in, and for
 * code -2008 reconfigures the video view through resetVideoView. It always returns false.
 */
package app.video;

import android.util.Log;

import com.pili.pldroid.player.PLOnErrorListener;

public class VideoErrorListener implements PLOnErrorListener {
    public final DayNightVideoFragment fragment;
    
    public VideoErrorListener(DayNightVideoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onError(int errorCode) {
        Log.e(fragment.tag, "PLVideoTextureView onError: " + errorCode);
        // Alpha 1 shows the cover again, undoing the fade-out that VideoInfoListener starts on
        // info code 3.
        fragment.binding.imageViewOne.animate().alpha(1f).start();
        
        // 出现该错误码时重新设置视频源
        if (errorCode == -2008) {
            DayNightVideoFragment.resetVideoView(fragment);
        }
        
        return false;
    }
}
