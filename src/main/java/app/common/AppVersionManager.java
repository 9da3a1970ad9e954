/*
 * Classifies this launch as first install, upgrade or unchanged by comparing the installed version
 * name with the one saved under "lastVersion" in SharedPrefs. Callers take the shared object from
 * getInstance, call checkVersion, then read getState or isVersionChanged. Before the check runs,
 * state reads as unchanged.
 */
package app.common;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.net.SharedPrefs;

import com.vellano.vellano.common.StarTApplication;

public class AppVersionManager {
    /**
     * Created lazily by getInstance. The checked flag lives on it, so the comparison runs once
     * while this instance lives.
     */
    public static AppVersionManager instance;

    // 版本状态，首次安装、升级、未改变
    public static final int VERSION_FIRST = 0X01;
    public static final int VERSION_UPDATED = 0X02;
    public static final int VERSION_UNCHANGED = 0X03;
    public int state = VERSION_UNCHANGED;
    public boolean checked = false;

    /**
     * 获取当前应用的版本名称
     * @return
     */
    public static String getVersionName(){
        Application context = StarTApplication.getInstance();
        PackageInfo packInfo;
        String version = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            version = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    public static AppVersionManager getInstance() {
        if (instance == null) {
            instance = new AppVersionManager();
        }

        return instance;
    }

    public int getState() {
        return state;
    }

    /**
     * True for both a first install and an upgrade.
     */
    public boolean isVersionChanged() {
        return state != VERSION_UNCHANGED;
    }

    public void checkVersion() {
        // Later calls keep the state from the first check, even though the stored version has
        // already been rewritten by then.
        if (checked) return;

        checked = true;
        String lastVersion = SharedPrefs.getStringWithDefault(StarTApplication.getInstance(), "lastVersion", "");
        // Example: stored "1.2" and installed "1.3" give VERSION_UPDATED and store "1.3", so the
        // next process finds them equal and reports unchanged.
        String curVersion = getVersionName();
        if (TextUtils.isEmpty(lastVersion)) { // 首次安装，不为空代表版本更新
            state = VERSION_FIRST;
            SharedPrefs.putString(StarTApplication.getInstance(), "lastVersion", curVersion);
        } else if (!curVersion.equals(lastVersion)) {
            state = VERSION_UPDATED;
            SharedPrefs.putString(StarTApplication.getInstance(), "lastVersion", curVersion);
        } else { // 版本未变
            state = VERSION_UNCHANGED;
        }
    }
}
