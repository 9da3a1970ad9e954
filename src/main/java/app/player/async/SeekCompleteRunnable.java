/*
 * When run, calls player.R.onSeekComplete if player.R is set; no PlayerState check is made, so it
 * fires in any state.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SeekCompleteRunnable implements Runnable {

    public final MediaPlayer player;

    public SeekCompleteRunnable(MediaPlayer p) {
        player = p;
    }

    @Override
    public void run() {
        if (player.R != null) {
            player.R.onSeekComplete();
        }
    }
}
