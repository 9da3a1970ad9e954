/*
 * Wired to StatusAdapter's cancel button, each click hands the whole task to
 * TaskManager.cancelDownload; only the task is used when clicked.
 */
package app.download.ui;

import android.view.View;

import download.DownloadTask;
import tasks.TaskManager;

public class StatusCancelListener implements View.OnClickListener {
    public final DownloadTask task;
    public final StatusAdapter adapter;

    public StatusCancelListener(StatusAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        TaskManager.getInstance().cancelDownload(task);
    }
}
