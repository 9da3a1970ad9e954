/*
 * Holds a player captured at construction and calls player.u() when run, with no guard.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class ResumeRunnable implements Runnable {
    public final MediaPlayer player;

    public ResumeRunnable(MediaPlayer p) {
        player = p;
    }

    @Override
    public void run() {
        player.u();
    }
}
