/*
 * Keeps a path string and passes it to player.c when run, unlike SetDataSourceRunnable, which
 * passes its path to player.a.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SetPathRunnable implements Runnable {
    public final String path;
    public final MediaPlayer player;

    public SetPathRunnable(MediaPlayer p, String path) {
        player = p;
        this.path = path;
    }

    @Override
    public void run() {
        player.c(path);
    }
}
