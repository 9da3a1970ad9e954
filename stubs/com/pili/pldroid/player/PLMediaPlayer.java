// Stand-in for Qiniu PLDroidPlayer's PLMediaPlayer: no media engine; it never prepares and never plays.
package com.pili.pldroid.player;

import android.content.Context;

import java.io.IOException;

public class PLMediaPlayer {

    public PLMediaPlayer(Context context) {
    }

    public void setLooping(boolean looping) {
    }

    public void setDataSource(String path) throws IOException {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
    }

    public void prepareAsync() {
    }

    /**
     * Fixed false, even after start(); the real player reports playback.
     */
    public boolean isPlaying() {
        return false;
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
    }
}
