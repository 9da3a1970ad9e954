/*
 * Keeps a single key string, with no paired value, and passes it to player.b when run.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SetStringOptionRunnable implements Runnable {
    public final String key;
    public final MediaPlayer player;

    public SetStringOptionRunnable(MediaPlayer p, String key) {
        player = p;
        this.key = key;

    }

    @Override
    public void run() {
        player.b(key);
    }
}
