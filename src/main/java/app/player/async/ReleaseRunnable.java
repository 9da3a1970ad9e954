/*
 * Holds a player captured at construction and calls player.e() when run, with no guard.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class ReleaseRunnable implements Runnable {
    public final MediaPlayer player;

    public ReleaseRunnable(MediaPlayer p) {
        player = p;
    }

    @Override
    public void run() {
        player.e();
    }
}
