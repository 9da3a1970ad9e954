/*
 * Wired to DownloadAdapter's pause button, each click hands only the task's URL to
 * DownloadManager.cancelCall, so the call is identified by URL alone, not by the task object.
 */
package app.download.ui;

import android.view.View;

import download.DownloadManager;
import download.DownloadTask;

public class DownloadPauseListener implements View.OnClickListener {
    public final DownloadTask task;
    public final DownloadAdapter adapter;

    public DownloadPauseListener(DownloadAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        DownloadManager.getInstance().cancelCall(task.getUrl());
    }
}
