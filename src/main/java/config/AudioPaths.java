package config;

import com.vellano.vellano.common.StarTApplication;

import java.io.File;

/**
 * Where the chat keeps the voice messages it records: the "audio" folder of the app's external
 * files folder.
 */
public class AudioPaths {
    public static final String AUDIO_DIR =
            new File(StarTApplication.getInstance().getExternalFilesDir(null), "audio").getPath();
}
