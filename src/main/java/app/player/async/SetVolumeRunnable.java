/*
 * Keeps one float volume from construction and passes it to player.a when run; nothing clamps it
 * to a range here.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class SetVolumeRunnable implements Runnable {
    public final float volume;
    public final MediaPlayer player;

    public SetVolumeRunnable(MediaPlayer p, float volume) {
        player = p;
        this.volume = volume;
    }

    @Override
    public void run() {
        player.a(volume);
    }

}
