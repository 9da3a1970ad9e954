/*
 * Holds the absolute download folder path, which is built once from the external storage root when
 * the class loads, and deletes files by name inside that folder.
 */
package storage;

import android.os.Environment;

import java.io.File;

/**
 * The folder that downloaded files (books, attachments) are saved in, on external storage.
 * Both names hold the same path, without a trailing separator.
 */
public class DownloadPaths {
    public static final String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/vellano/download";
    public static final String DOWNLOAD_DIR = downloadDir;

    /**
     * Deletes the named file in the download folder; a missing file is left as it is.
     */
    public static void deleteFile(String fileName) {
        new File(downloadDir, fileName).delete();
    }
}
