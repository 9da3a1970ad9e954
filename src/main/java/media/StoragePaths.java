/*
 * Builds file paths under per-type folders of the app's external files directory.
 */
package media;

import com.vellano.vellano.common.StarTApplication;

import java.io.File;

/**
 * Where the app keeps its copies of media files: a folder per media type in its external files
 * folder.
 */
public class StoragePaths {

    /**
     * The path for fileName in the folder of type (see MediaType); the folder is created.
     */
    public static String getStoragePath(String fileName, String type) {
        File folder = new File(StarTApplication.getInstance().getExternalFilesDir(null), type);
        // The result of mkdirs is ignored. Whether the folder already existed or could not be
        // made, the path is still returned.
        folder.mkdirs();
        return new File(folder, fileName).getPath();
    }
}
