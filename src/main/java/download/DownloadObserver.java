package download;

import android.util.Log;

import vi.F_2;
import Ai.c_2;
import events.EventPoster;

/**
 * Posts every state change of the task its stream emits.
 */
public class DownloadObserver implements F_2<DownloadTask> {

  public c_2 subscription;

  public DownloadTask task;

  @Override public void a(c_2 d) {
    subscription = d;
  }

  /**
   * A call still registered means the transfer failed, so it is cancelled and marked ERROR. An
   * unregistered call was already cancelled, so the task is marked PAUSE.
   */
  @Override public void onError(Throwable e) {
    Log.d("My_Log", "onError");
    // no task has been emitted yet
    if (task == null) {
      return;
    }
    DownloadManager manager = DownloadManager.getInstance();
    if (manager.isDownloading(task.getUrl())) {
      manager.cancelCall(task.getUrl());
      task.setStatus(DownloadTask.STATUS_ERROR);
      EventPoster.getInstance().post(task);
    } else {
      task.setStatus(DownloadTask.STATUS_PAUSE);
      EventPoster.getInstance().post(task);
    }
  }

  /**
   * Every progress emission re-posts the task with DOWNLOAD status.
   */
  @Override public void onNext(DownloadTask task) {
    this.task = task;

    this.task.setStatus(DownloadTask.STATUS_DOWNLOAD);
    EventPoster.getInstance().post(this.task);
  }

  @Override public void a() {
    Log.d("My_Log", "onComplete");
    // A null task means nothing was emitted, so no event is posted.
    if (task != null) {
      task.setStatus(DownloadTask.STATUS_OVER);
      EventPoster.getInstance().post(task);
    }
  }
}
