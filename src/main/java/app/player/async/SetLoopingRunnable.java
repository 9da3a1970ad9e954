/*
 * Keeps a boolean from construction and passes it to player.b when run, so the flag's value is
 * fixed when the runnable is created.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SetLoopingRunnable implements Runnable {
    public final boolean looping;
    public final MediaPlayer player;

    public SetLoopingRunnable(MediaPlayer p, boolean looping) {
        player = p;
        this.looping = looping;
    }

    @Override
    public void run() {
        player.b(looping);
    }
}
