package common;

import com.vellano.vellano.common.StarTApplication;

import java.io.File;

/**
 * Folders of the app's own media files, in its external files folder.
 */
public class StoragePaths {
    public static final String imageDirectory =
            new File(StarTApplication.getInstance().getExternalFilesDir(null), "image").getPath();
}
