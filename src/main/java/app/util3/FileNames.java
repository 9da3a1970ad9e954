/*
 * Strips the folder and the extension from a path.
 */
package app.util3;

import java.io.File;

/**
 * File name helpers.
 */
public class FileNames {

    /**
     * The file name without its folder and extension: "/a/b/clip.mp4" gives "clip".
     */
    public static String getBaseName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading dot, so ".nomedia" stays ".nomedia", and only the last extension
        // goes, so "a.tar.gz" gives "a.tar".
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
