/*
 * Holds a player captured at construction and calls player.t() when run, with no guard.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class ResetRunnable implements Runnable {
    public final MediaPlayer player;

    public ResetRunnable(MediaPlayer p) {
        player = p;
    }

    @Override
    public void run() {
        player.t();
    }
}
