/*
 * Writes a bitmap or copies a file to a path on disk. Missing parent folders are created first,
 * and failure is reported by the return value rather than by an exception.
 */
package app.util3;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes images to files.
 */
public class FileCopier {

    /**
     * Writes the bitmap to path, as PNG when the path ends in ".png" and as JPEG otherwise,
     * creating the folders it needs; recycle frees the bitmap afterwards. Returns whether the file
     * was written: no bitmap (a video with no frame to show) writes nothing.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // A bare file name has no parent, so there is nothing to create. The mkdirs result is not
        // checked; a folder that cannot be made shows up as the write below failing.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // The suffix is compared in lower case, so "a.PNG" is written as PNG, while "a.webp" or a
        // name without an extension is written as JPEG.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality, and PNG ignores the value. A false result from
            // compress, meaning the bitmap could not be encoded, is passed on to the caller.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Recycling happens in finally, so with recycle set the bitmap is freed even when
            // writing failed and must not be drawn afterwards.
            if (recycle) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Copies the file at src to dst, creating the folders it needs. Returns the number of bytes
     * copied, or -1 when the copy failed.
     */
    public static int copy(String src, String dst) {
        File target = new File(dst);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (java.io.FileInputStream in = new java.io.FileInputStream(src);
             FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            // An empty source gives 0, which still counts as success; only -1 means the copy
            // failed, whether the source was missing or a read or write failed.
            return total;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
