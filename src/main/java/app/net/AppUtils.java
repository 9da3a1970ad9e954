/*
 * Static helpers that query the PackageManager and ActivityManager about this app and other
 * packages, and start activities through intents. Most query methods catch any exception, log it
 * through LogUtils under TAG and fall back to a sentinel (-1, an empty string, null or false)
 * instead of throwing. The signature helpers chain: getSignatureMd5 fetches this package's
 * signatures and hands them to signaturesToMd5 for hashing. Each navigation method first calls
 * isPackageInstalled for its target map app, then either starts a view intent whose scheme URI is
 * built from the caller's strings or shows a short toast. getCurrentProcessName blocks its thread
 * until the current pid shows up.
 */
package app.net;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;

/**
 * 跟app相关的工具类
 */
public class AppUtils {

    /**
     * Log tag passed with every LogUtils call in this class.
     */
    public static final String TAG = "PackageUtil";

    /**
     * get version code
     * 
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        // -1 is returned when the package lookup throws; the catch only logs.
        int versionCode = -1;
        try {
            // Flags 0 request no extra package details, and only versionCode is read from the
            // result.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
        return versionCode;
    }

    /**
     * Returns this package's versionName, or an empty string when the lookup throws.
     */
    public static String getVersionName(Context context) {
        String packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName,
                    0);
            return info.versionName;
        } catch (Exception e) {
            LogUtils.error(TAG, e);
        }
        return "";
    }

    /**
     * A null or empty name returns false without querying; otherwise every installed package is
     * scanned for an exact, case-sensitive name match, so the cost grows with the number of
     * installed packages.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if(StringUtils.isEmpty(packageName)){
            return false;
        }
        List<PackageInfo> pinfo = context.getPackageManager()
                .getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含了permission的权限
     * 
     * @param context
     * @param permission
     */
    public static boolean hasPermission(Context context, String permission) {
        // The check is made against this app's own package, so the result reflects what was
        // granted to this app, not to whoever calls it.
        int perm = context.getPackageManager().checkPermission(permission,
                context.getPackageName());
        if (perm == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * get meta data value
     * 
     * @param context
     * @param metaDataName
     * @return
     */
    public static int getMetaDataInt(Context context, String metaDataName) {
        // -1 is returned when the lookup throws, for example when the manifest declares no
        // meta-data and info.metaData is null; a stored value of -1 also produces the log below.
        int value = -1;
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA is needed; without it the returned ApplicationInfo carries no metaData
            // bundle.
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            value = info.metaData.getInt(metaDataName);
            if (value == -1) {
                LogUtils.error(TAG, "please set config value for " + metaDataName
                        + " in manifest.xml first");
            }
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
        return value;
    }

    /**
     * get meta data value
     * 
     * @param context
     * @param metaDataName
     * @return
     */
    public static String getMetaDataString(Context context, String metaDataName) {
        // The empty string is returned only when the lookup throws; a missing key makes getString
        // give null, which is logged and then returned as null.
        String value = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            value = info.metaData.getString(metaDataName);
            if (value == null) {
                LogUtils.error(TAG, "please set config value for " + metaDataName
                        + " in manifest.xml first");
            }
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
        return value;
    }

    /**
     * Returns the uppercase hex MD5 of this app's signatures, or null if fetching them throws; the
     * hash is also written to the debug log.
     */
    public static String getSignatureMd5(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // GET_SIGNATURES is what fills the signatures array that gets hashed.
            Signature[] signatures = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;
            String md5 = AppUtils.signaturesToMd5(signatures);
            // Uppercasing gives callers a fixed letter case, whatever case bytesToHexString
            // produces.
            md5=md5.toUpperCase();
            LogUtils.debug(TAG, md5);
            return md5;
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
        return null;
    }

    /**
     * Signature --> MD5
     * 
     * @param sigs
     * @return
     */
    public static String signaturesToMd5(Signature[] sigs) {
        // All signatures feed one digest in array order, so the result hashes their concatenated
        // bytes; a null array hashes no input, and an empty string comes back only if digesting or
        // hex conversion throws.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            if (sigs != null) {
                for (Signature signature : sigs) {
                    messageDigest.update(signature.toByteArray());
                }
            }
            // digest() completes the hash and returns its 16 bytes, which StringUtils turns into
            // text.
            return StringUtils.bytesToHexString(messageDigest.digest());
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
        return "";
    }

    /**
     * Asks the system to view the file with the package-archive MIME type through a file Uri, so
     * whichever activity handles that type receives it.
     */
    public static void installApk(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-Activity context such as the application context,
        // where startActivity otherwise throws.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    /**
     * 当前activity的类名是否包含指定名称
     * 
     * @param context
     * @param activityName
     * @return
     */
    public static boolean isTopActivityClass(Context context, String activityName) {
        // A null context or empty name returns false before any system call.
        if (context == null || StringUtils.isEmpty(activityName)) {
            return false;
        }
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Only the single most recent task is requested, and its topActivity is taken as the
            // activity on screen.
            List<RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
            if(runningTaskInfo.size() <= 0){
              return false;
            }
            ComponentName componentName = runningTaskInfo.get(0).topActivity;
            String topActivityName = componentName.getClassName();
            // Substring match on the full class name: "Main" matches "app.ui.MainActivity" and
            // also any other class whose name contains "Main".
            return topActivityName.contains(activityName);
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
        return false;
    }

    /**
     * 判断是否app运行在前台
     * 
     * @param context
     * @return
     */
    public static boolean isAppForeground(Context context) {
        // Returns true only when the top activity of the most recent task belongs to this package;
        // no task, a null context or any exception gives false.
        if (context == null) {
            return false;
        }
        try {
            String packageName = context.getPackageName();
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
            if(runningTaskInfo.size() <= 0){
                return false;
            }
            ComponentName componentName = runningTaskInfo.get(0).topActivity;
            String currentPackageName = componentName.getPackageName();
            if (packageName.equals(currentPackageName)) {
                return true;
            }
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
        return false;
    }

    /**
     * 判断app是否在最近的任务中运行
     */
    public static boolean isAppInRecentTasks(Context context) {
        if (context == null) {
            return false;
        }
        try {
            String packageName = context.getPackageName();
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Up to 10 tasks are checked and a match on the top activity of any of them returns
            // true, so a task beyond the tenth is not seen.
            List<RunningTaskInfo> runningTaskInfo = am.getRunningTasks(10);
            for (int i = 0; i < runningTaskInfo.size(); i++) {
                ComponentName componentName = runningTaskInfo.get(i).topActivity;
                String currentPackageName = componentName.getPackageName();
                if (packageName.equals(currentPackageName)) {
                    return true;
                }
            }
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
        return false;
    }

    /**
     * 启动app
     * 
     * @param context
     * @param packageName
     */
    public static void launchApp(Context context, String packageName) {
        // An empty name returns without starting anything; a failed lookup or start is only
        // logged, so the caller gets no result either way.
        if (StringUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Intent intent = null;
            intent = context.getPackageManager().getLaunchIntentForPackage(
                    packageName);
            context.startActivity(intent);
        } catch(Exception e) {
            LogUtils.error(TAG, e);
        }
    }

    /**
     * 打开腾讯地图
     */
    public static void navigateTencentMap(Context context, String lng, String lat, String endPoint) {
        // The strings are placed into the URI unescaped, and tocoord puts latitude first: lng
        // "116.4" and lat "39.9" become tocoord=39.9,116.4.
        String pkName = "com.tencent.map";
        if (AppUtils.isPackageInstalled(context, pkName)) {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to="
                    + endPoint + "&tocoord=" + lat + "," + lng + "&policy=0&referer=appName"));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开高德地图
     *
     * @param context
     * @param lngStr
     * @param latStr
     * @param address
     */
    public static void navigateAmap(Context context, String lngStr, String latStr, String address) {
        // Nothing is started when the target package is missing; a short toast is shown instead.
        String pkName = "com.autonavi.minimap";
        if (AppUtils.isPackageInstalled(context, pkName)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // setPackage restricts resolution to that one package, so no chooser appears for the
            // scheme.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // latStr, lngStr and address go in as given, with no URL encoding; address text with &
            // or # would split the query.
            String params = "amapuri://route/plan/?dlat=" + latStr + "&dlon=" + lngStr
                    + "&dname=" + address + "&dev=0&t=0";
            intent.setData(Uri.parse(params));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未安装高德地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开百度地图
     *
     * @param context
     * @param lngStr
     * @param latStr
     * @param address
     */
    public static void navigateBaiduMap(Context context, String lngStr, String latStr, String address) {
        // Unlike the method above, this intent names no package, so any app registered for the
        // scheme may handle it.
        String pkName = "com.baidu.BaiduMap";
        if (AppUtils.isPackageInstalled(context, pkName)) {
            Intent i1 = new Intent();
            i1.setAction("android.intent.action.VIEW");
            StringBuffer locationSb = new StringBuffer();
            locationSb.append("baidumap://map/direction?destination=latlng:");
            locationSb.append(latStr);
            locationSb.append(",");
            locationSb.append(lngStr);
            locationSb.append("|name:");
            locationSb.append(address);
            locationSb.append("&mode=driving");
            i1.setData(Uri.parse(locationSb.toString()));
            context.startActivity(i1);
        } else {
            Toast.makeText(context, "未安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 当前进程名称
     * @param context
     * @return
     */
    public static final String getCurrentProcessName(Context context){
        // 找不到当前进程名时每100毫秒重试一次
        String processName = null;
        // There is no retry limit, so the method returns only once a non-empty name for this pid
        // is found, and may block its thread indefinitely.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        while (true) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // Matching on pid picks this process out of the app's other processes, which can
                // share the package but not the pid.
                if (info.pid == Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            // An interrupt is printed and polling continues, so interrupting the thread does not
            // end the wait.
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
