/*
 * Keeps a player reference and calls player.d() when run, with no state check.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class StopRunnable implements Runnable {
    public final MediaPlayer player;

    public StopRunnable(MediaPlayer p) {
        player = p;
    }

    @Override
    public void run() {
        player.d();
    }
}
