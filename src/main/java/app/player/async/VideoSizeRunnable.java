/*
 * Holds a width and height from construction and, when run, reports them through
 * player.S.onVideoSizeChanged. The call is skipped if player.S is null, and PlayerState is not
 * checked.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class VideoSizeRunnable implements Runnable {
    public final int width, height;
    public final MediaPlayer player;

    public VideoSizeRunnable(MediaPlayer p, int width, int height) {
        player = p;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        if (player.S != null) player.S.onVideoSizeChanged(width, height);
    }
}
