/*
 * Player info listener for VideoPreviewFragment: when the player reports info code 3 it hides the
 * fragment's cover image and progress bar; all other codes are ignored.
 */
package app.content;

import android.view.View;

import com.pili.pldroid.player.PLOnInfoListener;

/**
 * 视频的状态回调
 */
public class VideoInfoListener implements PLOnInfoListener {

    public final VideoPreviewFragment outer;

    public VideoInfoListener(VideoPreviewFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == 3) { // 开始显示
            VideoPreviewFragment.getBinding(outer).coverImage.setVisibility(View.GONE);
            VideoPreviewFragment.getBinding(outer).progressBar.setVisibility(View.GONE);
        }
    }
}
