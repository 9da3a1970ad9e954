/*
 * Keeps a path string from construction and passes it to player.a when run; no null or empty check
 * is made here.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SetDataSourceRunnable implements Runnable {
    public final String path;
    public final MediaPlayer player;

    public SetDataSourceRunnable(MediaPlayer p, String path) {
        player = p;
        this.path = path;
    }

    @Override
    public void run() {
        player.a(path);
    }
}
