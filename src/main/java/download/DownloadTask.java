/*
 * Mutable record of one download, passed by reference through the Rx chain and posted to EventBus
 * on each change. status holds one of the STATUS_ strings, progress counts bytes on disk, and
 * totalLength is the server's size or UNKNOWN_LENGTH.
 */
package download;

public class DownloadTask {

  public static final String STATUS_DOWNLOAD = "download";
  public static final String STATUS_PAUSE = "pause";
  public static final String STATUS_CANCEL = "cancel";
  public static final String STATUS_OVER = "over";
  public static final String STATUS_WAIT = "wait";
  public static final String STATUS_ERROR = "error";

  /**
   * Marks a size the server did not report or reported as 0. assignFileName then renames whenever
   * a file exists, instead of comparing sizes.
   */
  public static final long UNKNOWN_LENGTH = -1;

  public String url;

  public String status;

  public long totalLength;

  /**
   * Byte offset. It starts at the existing file's length and grows after each chunk is written.
   */
  public long progress;

  public String title;

  public String fileName;

  public void setProgress(long progress) {
    this.progress = progress;
  }

  public String getFileName() {
    return fileName;
  }

  public String getTitle() {
    return title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public long getTotalLength() {
    return totalLength;
  }

  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "url="
        + url
        + ","
        + "\n"
        + "downloadStatus="
        + status
        + ",\n"
        + "total="
        + totalLength
        + ",\n"
        + "progress="
        + progress;
  }

  public String getStatus() {
    return status;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public long getProgress() {
    return progress;
  }

  public DownloadTask(String url) {
    this.url = url;
  }

  public DownloadTask(String url, String status) {
    this.url = url;
    this.status = status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTotalLength(long totalLength) {
    this.totalLength = totalLength;
  }
}
