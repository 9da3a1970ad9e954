/*
 * Blurs a bitmap with a separable box blur. blur copies the pixels into an int array, runs boxBlur
 * along rows into a buffer and then along columns back into the array, twice, and builds a new
 * ARGB_8888 bitmap from the result. boxBlur keeps a running sum per channel, so each pixel costs
 * the same whatever the radius.
 */
package app.net;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap for the frosted backgrounds behind headers: a box blur run twice in each
 * direction, which comes close to a gaussian blur of the same radius.
 */
public class BitmapBlur {

    /**
     * Returns a blurred copy; the source is left as it is. A radius below 1 pixel copies it
     * unchanged.
     */
    public static Bitmap blur(Context context, Bitmap source, float radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is rounded, so 0.4 gives 0 and skips blurring, while 1.5 gives 2.
        int r = Math.round(radius);
        if (r >= 1) {
            int[] buffer = new int[pixels.length];
            // Each pass ends back in pixels, the array the result bitmap is built from.
            for (int pass = 0; pass < 2; pass++) {
                boxBlur(pixels, buffer, width, height, r, true);
                boxBlur(buffer, pixels, width, height, r, false);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with its r neighbours on either side along rows (horizontal) or
     * columns, clamping at the edges.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            // Seeds the window for position 0; clamping repeats the edge pixel, so with r = 2 the
            // sum is 3 × in[0] + in[1] + in[2].
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, clamp(i, length), width, horizontal)];
                // The unsigned shift keeps alpha positive; a signed shift would make opaque pixels
                // add a negative value.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division floors each channel, so a window of five values summing to 1023
                // gives 204.
                out[index(line, i, width, horizontal)] = ((a / window) << 24) | ((red / window) << 16)
                        | ((green / window) << 8) | (blue / window);
                // Slides the window from i to i + 1: the pixel at i − r drops out and the one at i
                // + r + 1 comes in, both clamped to the line.
                int leaving = in[index(line, clamp(i - r, length), width, horizontal)];
                int entering = in[index(line, clamp(i + r + 1, length), width, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
