/*
 * Carries a buffering percent captured at construction and, when run, passes it to
 * player.Q.onBufferingUpdate. It does so only while player.Q is set and player.j is not
 * PlayerState.DESTROYED; otherwise the update is dropped.
 */
package app.player.async;

import com.pili.pldroid.player.PlayerState;
import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class BufferingUpdateRunnable implements Runnable {
    public final int percent;
    public final MediaPlayer player;

    public BufferingUpdateRunnable(MediaPlayer p, int percent) {
        player = p;
        this.percent = percent;
    }

    @Override
    public void run() {
        if (player.Q != null && player.j != PlayerState.DESTROYED) {
            player.Q.onBufferingUpdate(percent);
        }
    }

}
