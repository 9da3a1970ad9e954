package download;

import Di.o_2;

public class FileNameAssigner implements o_2<Object, DownloadTask> {
  public final DownloadManager manager;

  public FileNameAssigner(DownloadManager manager) {
    this.manager = manager;
  }

  /**
   * Picks the target file name and resume offset; the input must be a DownloadTask.
   */
  @Override public DownloadTask apply(Object o) {
    return DownloadManager.prepareTask(manager, (DownloadTask) o);
  }
}
