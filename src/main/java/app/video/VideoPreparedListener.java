/*
 * Prepared callback registered on the background music player. Once preparation ends, it starts
 * the music if the fragment is visible, otherwise it pauses both players through pausePlayback.
 */
package app.video;

import com.pili.pldroid.player.PLOnPreparedListener;

public class VideoPreparedListener implements PLOnPreparedListener {
    public final DayNightVideoFragment fragment;
    
    public VideoPreparedListener(DayNightVideoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onPrepared(int time) {
        // The hidden flag is read at preparation time, so a fragment hidden during async
        // preparation never starts the music here.
        if (!DayNightVideoFragment.isPlaybackHidden(fragment)) {
            fragment.backMusicPlayer.start();
        } else {
            // 如果准备好时界面已隐藏，暂停播放
            DayNightVideoFragment.pausePlayback(fragment);
        }
    }
}
