/*
 * Applies ApkUpdater's download messages on the handler's thread. Start calls onStart and builds
 * the notification, and progress updates the bar and the listener. Completion cancels the
 * notification and installs the APK at updater.apkPath. Failure notifies the listener, cancels the
 * notification and shows a short toast. The nested ifs act as a switch on msg.what, and unknown
 * codes are ignored.
 */
package app.core;

import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.io.File;

import app.net.AppUtils;

public class UpdateHandler extends Handler {
    public final ApkUpdater updater;

    public UpdateHandler(ApkUpdater apkUpdater) {
        super();
        this.updater = apkUpdater;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int i2;
        RemoteViews contentView;
        int i = msg.what;
        if (i != ApkUpdater.MSG_START) {
            if (i != ApkUpdater.MSG_COMPLETE) {
                if (i != ApkUpdater.MSG_PROGRESS) {
                    if (i == ApkUpdater.MSG_FAILURE) {
                        ApkUpdater.getListener(this.updater).onFailure();
                        ApkUpdater.getNotificationManager(this.updater).cancel(ApkUpdater.NOTIFICATION_ID);
                        Toast.makeText(ApkUpdater.getActivity(this.updater), R.string.download_failure, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                // Only a changed percentage is applied: if 42 arrives twice, the view is updated
                // once, because setProgress records 42 after the first.
                int progress = msg.arg1;
                if (ApkUpdater.getProgress(this.updater) != progress) {
                    ApkUpdater.getListener(this.updater).onProgress(progress);
                    ApkUpdater.setProgress(this.updater, progress);
                    contentView = ApkUpdater.getNotification(this.updater).contentView;
                    // Below 100 the text shows the percentage, such as 42%; at 100 it switches to
                    // the download_in_trust string while the bar is drawn full.
                    if (progress < 100) {
                        i2 = progress;
                        contentView.setTextViewText(R.id.download_status, progress + "%");
                    } else {
                        contentView.setTextViewText(R.id.download_status, ApkUpdater.getActivity(this.updater).getString(R.string.download_in_trust));
                        i2 = progress;
                    }
                    contentView.setProgressBar(R.id.download_progress, 100, i2, false);
                    // RemoteViews edits reach the status bar only when the notification is posted
                    // again under the same id.
                    ApkUpdater.getNotificationManager(this.updater).notify(ApkUpdater.NOTIFICATION_ID, ApkUpdater.getNotification(this.updater));
                    return;
                }
                return;
            }
            ApkUpdater.getNotificationManager(this.updater).cancel(ApkUpdater.NOTIFICATION_ID);
            AppUtils.installApk(ApkUpdater.getActivity(this.updater), new File(this.updater.apkPath));
            return;
        }
        ApkUpdater.getListener(this.updater).onStart();
        ApkUpdater.showProgressNotification(this.updater);
    }
}
