/*
 * Downloads an APK to a freshly created file and mirrors the download in a status-bar notification
 * and an UpdateListener. startDownload prepares the target path and passes it to its
 * DownloadManager, which calls back through the four DownloadListener methods. Each callback only
 * posts a message to handler, so UpdateHandler does the notification and listener work on the
 * handler's thread. The static accessors let UpdateHandler read and change this updater's state.
 * The start message must be handled before any progress message, because progress updates edit the
 * notification that the start message creates.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.widget.RemoteViews;

import java.io.File;
import java.io.IOException;

import app.net.LogUtils;
import app.util.FileUtils;

/**
 * apk下载升级下载器
 * <p>
 */
public class ApkUpdater implements DownloadManager.DownloadListener {
    public static final String TAG = "apkupdate";
    /**
     * 状态栏显示通知id
     */
    public static final int NOTIFICATION_ID = 101030;
    /**
     * 更新开始
     */
    public static final int MSG_START = 1;
    /**
     * 更新完成
     */
    public static final int MSG_COMPLETE = 2;
    /**
     * 更新中
     */
    public static final int MSG_PROGRESS = 3;
    /**
     * 下载失败
     */
    public static final int MSG_FAILURE = 4;

    public Activity activity;

    /**
     * Holds the target directory while prepareApkFile runs, and the full file path (directory plus
     * apkName) once it succeeds; UpdateHandler installs from this path on completion.
     */
    public String apkPath = "";

    public String apkName = "vellano.apk";

    public DownloadManager downloadManager;

    /**
     * 状态栏显示通知
     */
    public Notification notification;

    /**
     * 状态栏通知显示管理器
     */
    public NotificationManager notificationManager;

    public UpdateListener listener;

    /**
     * Last percentage shown, from 0 to 100; UpdateHandler compares each progress message against
     * it so that a repeated percentage does not re-post the notification.
     */
    public int progress = 0;

    public ApkUpdater(Activity activity, UpdateListener listener) {
        this.activity = activity;
        this.listener = listener;

        downloadManager = new DownloadManager(this);
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static UpdateListener getListener(ApkUpdater updater) {
        return updater.listener;
    }

    public static NotificationManager getNotificationManager(ApkUpdater updater) {
        return updater.notificationManager;
    }

    public static void deleteApkFile(ApkUpdater updater) {
        updater.deleteDownloadedFile();
    }

    public static void showProgressNotification(ApkUpdater updater) {
        updater.createProgressNotification();
    }

    public static int getProgress(ApkUpdater updater) {
        return updater.progress;
    }

    public static Notification getNotification(ApkUpdater updater) {
        return updater.notification;
    }

    public static Activity getActivity(ApkUpdater updater) {
        return updater.activity;
    }

    public static int setProgress(ApkUpdater updater, int progress) {
        updater.progress = progress;
        return progress;
    }

    /**
     * If the target file cannot be created, nothing is downloaded and no failure callback or
     * message is sent.
     */
    public void startDownload(String url) {
        if (prepareApkFile()) {
            downloadManager.download(url, apkPath);
        }
    }

    @Override
    public void onDownloadFailed() {
        handler.sendEmptyMessage(MSG_FAILURE);
    }

    @Override
    public void onDownloadStart() {
        handler.sendEmptyMessage(MSG_START);
    }

    @Override
    public void onProgress(long total, long done) {
        // Example: done 512000 of total 2048000 gives 512000*100/2048000 = 25; multiplying before
        // dividing keeps the long arithmetic from truncating to 0. The percentage goes into both
        // arg1 and arg2.
        int progress = (int) (done * 100 / total);
        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, progress, progress));
    }

    @Override
    public void onDownloadComplete(String url, String savePath) {
        handler.sendEmptyMessage(MSG_COMPLETE);
    }

    private boolean prepareApkFile() {
        // Uses <external storage>/<package name>/apk/ when external storage is mounted, otherwise
        // <cache dir>/apk/; both end in a slash so apkName can be appended directly.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            apkPath = Environment.getExternalStorageDirectory().getPath() + "/"
                    + activity.getPackageName() + "/apk/";
        } else {
            apkPath = activity.getCacheDir() + "/apk/";
        }
        LogUtils.debug(TAG, "apk path =" + apkPath);

        File apkDir = new File(apkPath);
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }

        File apkFile = new File(apkPath + apkName);

        if (apkFile.exists()) {
            apkFile.delete();
        }

        try {
            apkFile.createNewFile();
        } catch (IOException e) {
            LogUtils.error(TAG, "init file error", e);
            return false;
        }
        // apkPath becomes the full file path only after the file exists; on failure it is left as
        // the directory.
        apkPath += apkName;
        return true;
    }

    private void deleteDownloadedFile() {
        FileUtils.deleteFile(apkPath);
    }

    private void createProgressNotification() {
        String appName = activity.getString(R.string.app_name);
        String appStatus = activity.getString(R.string.app_status);
        String title = appName + appStatus;

        long when = System.currentTimeMillis();
        // FLAG_ONGOING_EVENT keeps the user from dismissing it. The bar starts at the current
        // progress out of 100, and UpdateHandler later edits this same contentView and re-posts it
        // under NOTIFICATION_ID.
        notification = new Notification(R.drawable.app_logo, title, when);
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        RemoteViews contentView = new RemoteViews(activity.getPackageName(), R.layout.app_update_notification);
        contentView.setTextViewText(R.id.download_status, title);
        contentView.setProgressBar(R.id.download_progress, 100, progress, false);

        notification.contentView = contentView;
        PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = contentIntent;

        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * This field is initialised before the constructor body runs, so the no-argument Handler
     * constructor binds it to the Looper of the thread that constructs this updater.
     */
    public Handler handler = new UpdateHandler(this);

    public interface UpdateListener {

        void onStart();

        void onProgress(int progress);

        void onFailure();
    }
}
