/*
 * Keeps one int value from construction and passes it to player.b when run, with no range check
 * here.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SetIntOptionRunnable implements Runnable {
    public final int value;
    public final MediaPlayer player;

    public SetIntOptionRunnable(MediaPlayer p, int value) {
        player = p;
        this.value = value;
    }

    @Override
    public void run() {
        player.b(value);
    }
}
