/*
 * Handles MediaPlayer errors for VoicePlayerManager by clearing its current URL, notifying its
 * completion listener once, removing that listener and abandoning audio focus.
 */
package voiceplayer;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 监控语音播放状态
 */
public class VoiceErrorListener implements MediaPlayer.OnErrorListener {
    public final VoicePlayerManager playerManager;

    public VoiceErrorListener(VoicePlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e(VoicePlayerManager.TAG, "onError:" + "PLMediaPlayer OnErrorListener,what=" + what);
        VoicePlayerManager.setCurrentUrl(playerManager, "");
        if (VoicePlayerManager.getCompletionListener(playerManager) != null) {
            VoicePlayerManager.getCompletionListener(playerManager).onCompletion(mediaPlayer);
        }
        // Clearing the listener after the call keeps a later stop from notifying the caller a
        // second time.
        VoicePlayerManager.setCompletionListenerOf(playerManager, null);
        playerManager.muteMusic(false);
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
