/*
 * Forwards arg1 to player.M.onPrepared when run; it checks only that player.M is set and makes no
 * PlayerState test.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class PreparedRunnable implements Runnable {
    public final int arg1;
    public final MediaPlayer player;

    public PreparedRunnable(MediaPlayer p, int arg1) {
        player = p;
        this.arg1 = arg1;
    }

    @Override
    public void run() {
        if (player.M != null) {
            player.M.onPrepared(arg1);
        }
    }
}
