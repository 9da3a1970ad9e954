/*
 * Keeps the Surface given at construction and passes it to player.a when run; a null surface is
 * stored and passed on as it is.
 */
package app.player.async;

import android.view.Surface;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SetSurfaceRunnable implements Runnable {
    public final Surface surface;
    public final MediaPlayer player;

    public SetSurfaceRunnable(MediaPlayer p, Surface s) {
        player = p;
        surface = s;
    }

    @Override
    public void run() {
        player.a(surface);
    }
}
