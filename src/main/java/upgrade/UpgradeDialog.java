/*
 * Builds and shows an AlertDialog for an available version described by AppVersionInfo. The forced
 * flag both blocks cancelling and removes the ignore button, which leaves update as the only
 * choice.
 */
package upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.mine.AppUpdatePresenter;
import app.net.SharedPrefs;

import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.mine.model.AppVersionInfo;

/**
 * 新版本提示. "Update" opens the app's download page; unless the upgrade is forced, the dialog can
 * be closed, and "ignore" stores the version under IGNORED_VERSION_KEY so the automatic check
 * stops offering it.
 */
public class UpgradeDialog {
    public final Activity activity;
    public final AppVersionInfo info;

    public UpgradeDialog(Activity activity, AppVersionInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public void show() {
        // The update button opens the H5 download page in whatever app handles the link.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.getUpgradeVersionName())
                .setCancelable(!info.isForceUpgrade())
                .setPositiveButton("立即更新", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConstant.URL_BASE_H5 + "/#/download"))));
        if (!info.isForceUpgrade()) {
            // Each ignore overwrites the one stored name, so only the latest ignored version is
            // kept.
            builder.setNegativeButton("忽略此版本", (dialog, which) -> SharedPrefs.putString(activity,
                    AppUpdatePresenter.IGNORED_VERSION_KEY, info.getUpgradeVersionName()));
        }
        builder.show();
    }
}
