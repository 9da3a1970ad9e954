/*
 * Builds a save path under a folder for the file's type on external storage and creates that
 * folder, so the caller can write straight to the returned path; the file itself is not created.
 */
package storage;

import android.os.Environment;

import java.io.File;

/**
 * Where the app saves files the user keeps (e.g. a saved QR code): a folder per file type next to
 * DownloadPaths' download folder.
 */
public class FileStorage {

    /**
     * The path a file of that name and type is to be saved at; the folder is created.
     */
    public static String saveFile(String fileName, FileType type) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/vellano/" + type.folder);
        folder.mkdirs();
        return new File(folder, fileName).getAbsolutePath();
    }
}
