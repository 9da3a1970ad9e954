/*
 * Info callback for the video view. When the info code is 3 it fades the cover to transparent, and
 * on any info event it pauses both players if the fragment is hidden.
 */
package app.video;

import com.pili.pldroid.player.PLOnInfoListener;

public class VideoInfoListener implements PLOnInfoListener {
    public final DayNightVideoFragment fragment;
    
    public VideoInfoListener(DayNightVideoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onInfo(int what, int extra) {
        if (what == 3) {
            // 视频渲染开始，隐藏封面图
            fragment.binding.imageViewOne.animate().alpha(0f).start();
        }
        // 如果界面已隐藏，暂停播放
        if (DayNightVideoFragment.isPlaybackHidden(fragment)) {
            DayNightVideoFragment.pausePlayback(fragment);
        }
    }
}
