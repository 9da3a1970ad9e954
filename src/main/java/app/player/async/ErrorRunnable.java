/*
 * Holds an error code from construction and, when run, hands it to player.P.onError. The call is
 * skipped if player.P is null or player.j is PlayerState.DESTROYED.
 */
package app.player.async;

import com.pili.pldroid.player.PlayerState;
import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class ErrorRunnable implements Runnable {
    public final int errorCode;
    public final MediaPlayer player;

    public ErrorRunnable(MediaPlayer p, int code) {
        player = p;
        errorCode = code;
    }

    @Override
    public void run() {
        if (player.P != null && player.j != PlayerState.DESTROYED) {
            player.P.onError(errorCode);
        }
    }

}
