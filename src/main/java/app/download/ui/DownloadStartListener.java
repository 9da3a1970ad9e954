/*
 * Wired to DownloadAdapter's download button, each click asks DownloadManager to start downloading
 * the task's URL; the task object itself is not passed on.
 */
package app.download.ui;

import android.view.View;

import download.DownloadManager;
import download.DownloadTask;

public class DownloadStartListener implements View.OnClickListener {
    public final DownloadTask task;
    public final DownloadAdapter adapter;

    public DownloadStartListener(DownloadAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        DownloadManager.getInstance().startDownload(task.getUrl());
    }
}
