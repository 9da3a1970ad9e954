/*
 * Turns each prepared task into a new Observable that runs the manager's inner Downloader when
 * subscribed, so flatMap in startDownload streams that task's progress.
 */
package download;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 新建下载器
 * </pre>
 */
public class DownloadObservableMapper
    implements Function<DownloadTask, ObservableSource<DownloadTask>> {

  public final DownloadManager manager;

  public DownloadObservableMapper(DownloadManager manager) {
    this.manager = manager;
  }

  @Override public ObservableSource<DownloadTask> apply(DownloadTask downloadTask) {
    return Observable.create(manager.new Downloader(downloadTask));
  }
}
