/*
 * Keeps a player reference and calls player.b() when run, without checking any player state.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class PlayRunnable implements Runnable {
    public final MediaPlayer player;

    public PlayRunnable(MediaPlayer p) {
        player = p;
    }

    @Override
    public void run() {
        player.b();
    }
}
