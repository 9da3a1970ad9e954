/*
 * Both methods close each argument in turn, so a null entry or a failing close does not keep the
 * later streams open.
 */
package download;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes the streams of a download; a null stream is skipped and a failing close is ignored.
 */
public class StreamUtils {

  public static void closeStreams(Closeable... closeables) {
    for (Closeable closeable : closeables) {
      if (closeable == null) {
        continue;
      }
      try {
        closeable.close();
      } catch (IOException e) {
        // The IOException is only printed, and the loop goes on to the next stream.
        e.printStackTrace();
      }
    }
  }

  /**
   * Behaves exactly as closeStreams, under a second name.
   */
  public static void closeQuietly(Closeable... closeables) {
    closeStreams(closeables);
  }
}
