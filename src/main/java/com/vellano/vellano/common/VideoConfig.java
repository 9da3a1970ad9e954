/*
 * Holds app-wide video playback settings and builds the player options used to open a stream. The
 * options ask for a ten-second prepare timeout, non-live (on-demand) mode, software decoding and
 * fast open. When asked, they also set an on-disk cache folder.
 */
package com.vellano.vellano.common;

import app.common.FileUtils;

import com.pili.pldroid.player.AVOptions;

public class VideoConfig {
    public enum Ratio {
        AUTO,
        HIGH,
        NORM,
        LOW
    }

    /**
     * Public and non-final, so any code may switch the shared quality setting; it starts at NORM.
     */
    public static Ratio ratio = Ratio.NORM;
    public static final String DEFAULT_CACHE_DIR = "videoCache";

    public static boolean isListSilenceVolume = true;//单视频播放是否静音

    public static AVOptions createAVOptions(boolean enableCache) {
        AVOptions options = new AVOptions();

        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);//获取音视频数据超时设置
        int isLiver = 0;
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, isLiver);
        // 0 -> software decoding
        options.setInteger(AVOptions.KEY_MEDIACODEC, 0);
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        if (enableCache) {
            // The videoCache folder is resolved against the application context, so the
            // application instance must exist before a cached player is built.
            String videoCacheDir = FileUtils.getCacheDirectory(StarTApplication.getInstance().getApplicationContext(), DEFAULT_CACHE_DIR);
            options.setString(AVOptions.KEY_CACHE_DIR, videoCacheDir);
        }
        options.setInteger(AVOptions.KEY_LOG_LEVEL, 4);

        return options;
    }
}
