// Stand-in for Qiniu PLDroidPlayer's PLVideoTextureView: an empty view; no video engine, so nothing is decoded or shown and it never plays.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

public class PLVideoTextureView extends FrameLayout {

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
    }

    public void setLooping(boolean looping) {
    }

    public void setVideoPath(String path) {
    }

    /**
     * Fixed false; the real one is true for a prepared video.
     */
    public boolean canPause() {
        return false;
    }

    /**
     * Fixed false even after start(), unlike the real view.
     */
    public boolean isPlaying() {
        return false;
    }

    public void start() {
    }

    public void pause() {
    }

    public void stopPlayback() {
    }
}
