/*
 * Rx map step that builds a task for a URL through the manager, including the blocking request for
 * its length.
 */
package download;

import io.reactivex.functions.Function;

/**
 * <pre>
 *     desc  : create a new task
 * </pre>
 */
public class TaskCreator implements Function<String, DownloadTask>{
  public final DownloadManager manager;

  public TaskCreator(DownloadManager manager) {
    this.manager = manager;
  }

  @Override public DownloadTask apply(String url) {
    return DownloadManager.newTask(manager, url);
  }
}
