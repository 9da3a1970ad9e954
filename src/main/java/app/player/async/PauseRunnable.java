/*
 * Keeps a player reference and calls player.c() on whichever thread runs it, with no state check.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class PauseRunnable implements Runnable {
    public final MediaPlayer player;

    public PauseRunnable(MediaPlayer p) {
        player = p;
    }

    @Override
    public void run() {
        player.c();
    }
}
