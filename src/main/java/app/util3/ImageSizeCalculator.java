/*
 * Works out chat picture sizes in two places: the box a picture is drawn in inside a message, and
 * a smaller JPEG copy made before sending. Both rely on ScreenUtil for the screen density or the
 * cache folder. Both fall back instead of failing, to a square box or to the original file.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sizes of chat pictures: the size a picture is shown at in a message, and the smaller copy of a
 * picture that is sent.
 */
public class ImageSizeCalculator {
    /** Longest side of a picture in a message, in dp. */
    public static final int MAX_SIDE_DP = 150;
    /** Shortest side of a picture in a message, in dp. */
    public static final int MIN_SIDE_DP = 60;
    /** Longest side of a sent copy, in pixels. */
    public static final int MAX_SEND_SIDE = 1280;
    /**
     * Subfolder of the cache directory that holds the copies to send; compressImage creates it
     * when needed.
     */
    public static final String COMPRESS_DIR = "compress";

    /**
     * {width, height} in pixels to show a width x height picture at: its longer side becomes
     * MAX_SIDE_DP, the shorter keeps the ratio but is at least MIN_SIDE_DP. An unknown size gives
     * a square.
     */
    public static int[] calculateSize(double width, double height) {
        // At a density of 2, max is 300 px and min is 120 px.
        int max = ScreenUtil.dpToPx(MAX_SIDE_DP);
        int min = ScreenUtil.dpToPx(MIN_SIDE_DP);
        if (width <= 0 || height <= 0) {
            return new int[]{max, max};
        }
        // Worked at density 2: 4000x1000 gives {300, max(120, 75)} = {300, 120}, 1000x2000 gives
        // {150, 300}, and a square gives {300, 300}.
        if (width >= height) {
            return new int[]{max, Math.max(min, (int) (max * height / width))};
        }
        return new int[]{Math.max(min, (int) (max * width / height)), max};
    }

    /**
     * A JPEG copy of the picture at path whose longer side is at most MAX_SEND_SIDE, in the app's
     * cache; the picture itself when it cannot be read or written.
     */
    public static File compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read into outWidth and outHeight, and no
        // pixels are allocated. An unreadable file leaves both at -1, so the loop below stays at
        // 1.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample size doubles each step: a 4000 px side goes through 1, 2 and 4, and at 4
        // gives 1000, which is within 1280. Because the division is on integers, a 2561 px side
        // stops at 2, since 2561/2 = 1280.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SEND_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // The file cannot be decoded, so the original is sent as it is.
            return new File(path);
        }
        File dir = new File(ScreenUtil.getContext().getCacheDir(), COMPRESS_DIR);
        dir.mkdirs();
        // The copy is named after the original with ".jpg" added, so "a.png" becomes "a.png.jpg";
        // compressing a file with the same name again overwrites it.
        File file = new File(dir, new File(path).getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 80, so any transparency is lost in the copy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file;
        } catch (IOException e) {
            return new File(path);
        } finally {
            // The decoded bitmap is only needed for the write, so it is freed whether or not the
            // write worked.
            bitmap.recycle();
        }
    }
}
