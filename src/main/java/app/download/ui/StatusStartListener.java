/*
 * Wired to StatusAdapter's download button, each click asks TaskManager to start the download for
 * the task's URL, not the task object.
 */
package app.download.ui;

import android.view.View;

import download.DownloadTask;
import tasks.TaskManager;

public class StatusStartListener implements View.OnClickListener {
    public final DownloadTask task;
    public final StatusAdapter adapter;

    public StatusStartListener(StatusAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        TaskManager.getInstance().startDownload(task.getUrl());
    }
}
