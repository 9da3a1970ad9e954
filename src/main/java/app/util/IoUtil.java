/*
 * Reads a whole stream into text.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public class IoUtil {

    /**
     * Reads the whole stream as text in the given charset, then closes it.
     */
    public static String readString(InputStream in, String charset) throws IOException {
        // The stream is closed in finally, so it is closed even when reading or decoding fails.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException, and this happens only after all bytes have been read.
            return out.toString(charset);
        } finally {
            in.close();
        }
    }
}
