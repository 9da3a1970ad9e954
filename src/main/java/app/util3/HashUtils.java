/*
 * Maps message keys to fixed picture paths in the app cache using their MD5 hex, and grabs a frame
 * from a video. The same key always gives the same path, so a picture saved under a key is found
 * again by recomputing its name.
 */
package app.util3;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/**
 * Names of the local files kept for messages, and frames of videos.
 */
public class HashUtils {
    /**
     * Subfolder of the cache directory. toFileName does not create it; FileCopier.saveBitmap
     * creates missing folders when it writes.
     */
    public static final String THUMB_DIR = "thumbs";

    /**
     * The file in the app's cache where the picture for key (a message fingerprint) is kept:
     * thumbs/&lt;md5 of key&gt;.jpg.
     */
    public static String toFileName(String key) {
        File dir = new File(ScreenUtil.getContext().getCacheDir(), THUMB_DIR);
        return new File(dir, md5(key) + ".jpg").getPath();
    }

    /** The first frame of the video at url (a web address or a local path), or null. */
    public static Bitmap getVideoFrame(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // A web address goes through the overload that takes request headers, here none,
                // while a plain path uses the one-argument overload.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // The no-argument call returns a representative frame picked by the platform, or null
            // when no frame can be decoded.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // Failures to open the source, such as a bad path, an unreachable address or an
            // unsupported format, arrive as runtime exceptions and give null.
            return null;
        } finally {
            try {
                // release is always attempted, and any exception it throws is swallowed so it
                // cannot replace the result.
                retriever.release();
            } catch (Exception e) {
                // Nothing was opened.
            }
        }
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x writes each byte as two lower-case hex digits, reading a negative byte as
                // unsigned, so the 16-byte digest always gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this does not happen in practice; the
            // exception is rethrown unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
