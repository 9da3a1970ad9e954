/*
 * When run, calls player.O.onCompletion if player.O is set and player.j is not
 * PlayerState.DESTROYED; a run that happens after DESTROYED is reached is dropped.
 */
package app.player.async;

import com.pili.pldroid.player.PlayerState;
import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class CompletionRunnable implements Runnable {
    public final MediaPlayer player;

    public CompletionRunnable(MediaPlayer p) {
        player = p;
    }

    @Override
    public void run() {
        if (player.O != null &&
                player.j != PlayerState.DESTROYED) {
            player.O.onCompletion();
        }
    }
}
