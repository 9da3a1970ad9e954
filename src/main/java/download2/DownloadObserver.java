package download2;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.disposables.Disposable;

import util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import download.DownloadTask;

import io.reactivex.Observer;

/**
 * Posts every update as an event: "download" for each progress item, "over" on completion, and
 * "error" or "pause" on failure. A task that cancelDownload marked "cancel" keeps that status.
 */
public class DownloadObserver implements Observer<DownloadTask> {

    public DownloadTask task;
    public Disposable subscription;

    @Override
    public void onSubscribe(Disposable subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onError(Throwable e) {
        Log.d("My_Log", "onError");
        if (task == null)
            return;
        // A URL that is still registered failed by itself, so its slot is freed and "error" is
        // posted. A cancelled URL was already removed, so its failure is shown as "pause", unless
        // cancelDownload marked the task "cancel".
        if (DownloadManager.getInstance().isRunning(task.getUrl())) {
            DownloadManager.getInstance().cancelTask(task.getUrl());
            task.setStatus("error");
            EventBus.getDefault().post(task);
        } else if (!"cancel".equals(task.getStatus())) {
            task.setStatus("pause");
            EventBus.getDefault().post(task);
        }
    }

    @Override
    public void onNext(DownloadTask item) {
        this.task = item;
        if ("cancel".equals(task.getStatus())) {
            return;
        }
        task.setStatus("download");
        EventBus.getDefault().post(task);
    }

    @Override
    public void onComplete() {
        Log.d("My_Log", "onComplete");
        if (task != null) {
            task.setStatus("over");
            EventBus.getDefault().post(task);
            // No completion toast when the title is empty.
            if (TextUtils.isEmpty(task.getTitle()))
                return;
            ToastUtils.show(task.getTitle() + "下载完成");
        }
    }

}
