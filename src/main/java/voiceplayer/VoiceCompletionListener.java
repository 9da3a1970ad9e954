/*
 * Handles the end of a voice clip by clearing the manager's current URL and calling stop. stop
 * resets the player, gives back audio focus and invokes the manager's own completion listener.
 */
package voiceplayer;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 监控语音播放状态
 */
public class VoiceCompletionListener implements MediaPlayer.OnCompletionListener{
    public final VoicePlayerManager playerManager;

    public VoiceCompletionListener(VoicePlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.i(VoicePlayerManager.TAG, "onCompletion: mediaPlayer");
        VoicePlayerManager.setCurrentUrl(playerManager, "");
        playerManager.stop();
    }
}
