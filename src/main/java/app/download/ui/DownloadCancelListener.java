/*
 * Wired to DownloadAdapter's cancel button, each click passes the row's whole DownloadTask to
 * DownloadManager.stopTask; the stored adapter plays no part in onClick.
 */
package app.download.ui;

import android.view.View;

import download.DownloadManager;
import download.DownloadTask;

public class DownloadCancelListener implements View.OnClickListener {
    public final DownloadTask task;
    public final DownloadAdapter adapter;

    public DownloadCancelListener(DownloadAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        DownloadManager.getInstance().stopTask(task);
    }
}
