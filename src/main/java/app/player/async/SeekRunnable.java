/*
 * Stores an int position at construction and passes it to player.a when run; nothing checks its
 * range here.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SeekRunnable implements Runnable {
    public final int position;
    public final MediaPlayer player;

    public SeekRunnable(MediaPlayer p, int posistion) {
        player = p;
        this.position = posistion;
    }

    @Override
    public void run() {
        player.a(position);
    }
}
