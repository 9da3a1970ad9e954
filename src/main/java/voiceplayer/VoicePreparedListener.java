/*
 * Starts playback once asynchronous preparation finishes, then forwards the event to any prepared
 * listener set on VoicePlayerManager. It starts the manager's current player field rather than the
 * callback argument. The extra listener is read at preparation time, so one set after play still
 * receives the event.
 */
package voiceplayer;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 监控语音播放状态
 */
public class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoicePlayerManager playerManager;

    public VoicePreparedListener(VoicePlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        Log.i(VoicePlayerManager.TAG, "onPrepared: mediaPlayer.start()");
        VoicePlayerManager.getMediaPlayers(playerManager).start();

        if (VoicePlayerManager.getPreparedListener(playerManager) != null) {
            VoicePlayerManager.getPreparedListener(playerManager).onPrepared(player);
        }
    }
}
