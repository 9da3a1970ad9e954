/*
 * Rx filter that lets a URL through only when the manager has no call registered for it.
 */
package download;

import io.reactivex.functions.Predicate;

public class NotDownloadingFilter implements Predicate<String> {
  public final DownloadManager manager;

  public NotDownloadingFilter(DownloadManager manager) {
    this.manager = manager;
  }

  @Override public boolean test(String url) {
    return !manager.isDownloading(url);
  }
}
