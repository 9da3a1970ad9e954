/*
 * Wired to StatusAdapter's pause button, each click passes the task's URL to
 * TaskManager.cancelTask, so the task is identified by URL rather than by object.
 */
package app.download.ui;

import android.view.View;

import download.DownloadTask;
import tasks.TaskManager;

public class StatusPauseListener implements View.OnClickListener {
    public final DownloadTask task;
    public final StatusAdapter adapter;

    public StatusPauseListener(StatusAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        TaskManager.getInstance().cancelTask(task.getUrl());
    }
}
