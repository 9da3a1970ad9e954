package config;

import com.vellano.vellano.common.StarTApplication;

import java.io.File;

/**
 * Where the chat camera keeps the photos it takes: the "photo" folder of the app's external
 * files folder.
 */
public class PhotoConfig {
    public static final String PHOTO_DIR =
            new File(StarTApplication.getInstance().getExternalFilesDir(null), "photo").getPath();
}
