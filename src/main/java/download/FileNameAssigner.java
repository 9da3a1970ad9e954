/*
 * Rx map step that casts its input to DownloadTask and lets the manager choose the file name and
 * resume offset.
 */
package download;

import io.reactivex.functions.Function;

public class FileNameAssigner implements Function<Object, DownloadTask> {
  public final DownloadManager manager;

  public FileNameAssigner(DownloadManager manager) {
    this.manager = manager;
  }

  @Override public DownloadTask apply(Object o) {
    return DownloadManager.prepareTask(manager, (DownloadTask) o);
  }
}
