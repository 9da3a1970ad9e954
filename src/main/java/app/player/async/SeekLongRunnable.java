/*
 * Stores a seek position as a boxed Long, which may be null, and passes it unchanged to player.a
 * when run.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SeekLongRunnable implements Runnable {
    public final Long position;
    public final MediaPlayer player;

    public SeekLongRunnable(MediaPlayer p, Long posistion) {
        player = p;
        this.position = posistion;
    }

    @Override
    public void run() {
        player.a(position);
    }
}
