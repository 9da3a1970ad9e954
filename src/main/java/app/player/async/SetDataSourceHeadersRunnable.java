/*
 * Keeps a key string and a raw Map of headers from construction and passes both to player.a when
 * run. The map is stored by reference and is not copied here.
 */
package app.player.async;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

import java.util.Map;

public class SetDataSourceHeadersRunnable implements Runnable {
    public final String key;
    public final Map headers;
    public final MediaPlayer player;

    public SetDataSourceHeadersRunnable(MediaPlayer p, String key, Map headers) {
        player = p;
        this.key = key;
        this.headers = headers;
    }

    @Override
    public void run() {
        player.a(key, headers);
    }
}
