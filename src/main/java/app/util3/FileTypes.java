/*
 * Decides a file's kind from the path's extension alone, through Android's MimeTypeMap, without
 * reading the file.
 */
package app.util3;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * File type helpers, by file extension.
 */
public class FileTypes {

    /**
     * The extension without the dot ("" when there is none): "/a/b/clip.mp4" gives "mp4".
     */
    public static String getExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Unlike FileNames.getBaseName, a leading dot counts here: ".nomedia" gives "nomedia", and
        // "clip." gives "".
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    public static boolean isVideo(String path) {
        // The extension is lowercased so "CLIP.MP4" matches like "clip.mp4". An unknown extension
        // gives no MIME type and so returns false.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).toLowerCase());
        return mimeType != null && mimeType.startsWith("video/");
    }
}
