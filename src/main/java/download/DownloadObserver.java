package download;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts every state change of the task its stream emits.
 */
public class DownloadObserver implements Observer<DownloadTask> {

  public Disposable subscription;

  public DownloadTask task;

  @Override public void onSubscribe(Disposable d) {
    subscription = d;
  }

  /**
   * A call still registered means the transfer failed, so it is cancelled and marked ERROR. An
   * unregistered call was already cancelled, so the task is marked PAUSE, unless stopTask marked
   * it CANCEL.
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
      EventBus.getDefault().post(task);
    } else if (!DownloadTask.STATUS_CANCEL.equals(task.getStatus())) {
      task.setStatus(DownloadTask.STATUS_PAUSE);
      EventBus.getDefault().post(task);
    }
  }

  /**
   * Every progress emission re-posts the task with DOWNLOAD status, until stopTask marks it
   * CANCEL.
   */
  @Override public void onNext(DownloadTask task) {
    this.task = task;
    if (DownloadTask.STATUS_CANCEL.equals(task.getStatus())) {
      return;
    }

    this.task.setStatus(DownloadTask.STATUS_DOWNLOAD);
    EventBus.getDefault().post(this.task);
  }

  @Override public void onComplete() {
    Log.d("My_Log", "onComplete");
    // A null task means nothing was emitted, so no event is posted.
    if (task != null) {
      task.setStatus(DownloadTask.STATUS_OVER);
      EventBus.getDefault().post(task);
    }
  }
}
