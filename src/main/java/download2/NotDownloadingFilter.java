/*
 * First stage of the download chain: lets a URL through only when it is not already running and a
 * slot is free.
 */
package download2;

import io.reactivex.functions.Predicate;

import download.DownloadTask;

import org.greenrobot.eventbus.EventBus;

public class NotDownloadingFilter implements Predicate<String> {

    public final DownloadManager manager;

    public NotDownloadingFilter(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean test(String s) {
        // Checked and queued under the manager's lock, which also guards its running and waiting lists.
        synchronized (manager) {
            if (DownloadManager.getRunningCalls(manager).containsKey(s)) {
                // A repeated start still gives the queue a chance to advance if a slot has opened.
                manager.startNextIfAvailable();
                return false;
            }

            if (DownloadManager.getRunningCalls(manager).size() >= DownloadManager.getMaxConcurrent(manager)) {
                // When every slot is full, each URL is queued at most once and a "wait" task is
                // posted so listeners can show it.
                if (!manager.isWaiting(s)) {
                    DownloadManager.getWaitingUrls(manager).add(s);
                    DownloadTask item = new DownloadTask(s, "wait");
                    EventBus.getDefault().post(item);
                }
                return false;
            }
            return true;
        }
    }

}
