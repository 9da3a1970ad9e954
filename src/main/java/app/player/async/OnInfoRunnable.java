/*
 * Carries a what and extra pair and, when run, passes the tag QPlayer and an "onInfo: what, extra"
 * text to a_2.a, then forwards the pair to player.N.onInfo. Both steps run only while player.N is
 * set and player.j is not PlayerState.DESTROYED.
 */
package app.player.async;

import com.pili.pldroid.player.PlayerState;
import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class OnInfoRunnable implements Runnable {
    public final int what;
    public final int extra;
    public final MediaPlayer player;

    public OnInfoRunnable(MediaPlayer p, int w, int e) {
        player = p;
        what = w;
        extra = e;
    }

    @Override
    public void run() {
        if (player.N != null && player.j != PlayerState.DESTROYED) {
            com.pili.pldroid.player.common.a_2.a(
                    "QPlayer", "onInfo: " + what + ", " + extra);
            player.N.onInfo(what, extra);
        }
    }

}
