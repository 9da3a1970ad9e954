package download;

import Di.o_2;

import vi.D_2;
import vi.z_2;

/**
 * <pre>
 *     desc  : 新建下载器
 * </pre>
 */
public class DownloadObservableMapper
    implements o_2<DownloadTask, D_2<DownloadTask>> {

  public final DownloadManager manager;

  public DownloadObservableMapper(DownloadManager manager) {
    this.manager = manager;
  }

  /**
   * Wraps each task in its own Downloader source, so every task gets its own request and events.
   */
  @Override public D_2<DownloadTask> apply(DownloadTask downloadTask) {
    return z_2.a(manager.new Downloader(downloadTask));
  }
}
