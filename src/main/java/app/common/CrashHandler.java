/*
 * Process-wide uncaught exception handler that writes a crash report to a log file and then passes
 * the throwable on. init must run first to supply the Context. On a crash, package version and
 * Build fields are gathered into deviceInfo, writeCrashInfo joins them with the stack trace, and
 * saveCrashLog appends the text to a timestamped file on external storage. Errors while reporting
 * are logged or printed, so the hand-off to the previous handler still happens.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 崩溃信息汇报
 * <p>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    /**
     * Created when the class loads.
     */
    public static CrashHandler instance = new CrashHandler();
    public Context context;
    /**
     * Set only when a handler other than this one was installed; stays null if no default handler
     * existed.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Filled by collectDeviceInfo and never cleared, so a repeated collection overwrites the same
     * keys.
     */
    public Map<String, String> deviceInfo = new HashMap<String, String>();
    /**
     * Names files such as crash-yyyy-MM-dd_HH-mm-ss.log, at most one distinct name per second.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
    public String folderName = "dongdong";

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Installs this object for the whole process. The previous handler is kept so it still runs
     * after handleException.
     */
    public void init(Context context) {
        this.context = context;
        // A second init in the same process (a re-created application) must not chain to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The crash is logged first, then the previous handler runs.
        handleException(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // Failures while collecting or writing are only printed. The throwable still counts as
        // handled.
        try {
            collectDeviceInfo(context);
            writeCrashInfo(ex);
            // 延迟1秒
            SystemClock.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private String writeCrashInfo(Throwable ex) throws Exception {
        StringBuffer sb = new StringBuffer();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Each report opens with a blank line and a readable timestamp, because saveCrashLog
            // appends and several reports may share one file.
            sb.append("\r\n" + formatter.format(new Date()) + "\n");
            // HashMap iteration, so the order of keys in the report is unspecified.
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                sb.append(key + "=" + value + "\n");
            }

            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            // After the full trace, each cause in the chain is printed again on its own.
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.flush();
            printWriter.close();
            sb.append(writer.toString());

            return saveCrashLog(sb.toString());

        } catch (Exception e) {
            // On a formatting failure, the partial text plus an error line is still saved. If that
            // save throws as well, the exception reaches handleException's catch.
            Log.e(TAG, "an error occured while writing file...", e);
            sb.append("an error occured while writing file...\r\n");
            saveCrashLog(sb.toString());
        }
        // Null means the report went through the error path above.
        return null;
    }

    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null versionName is stored as the text "null".
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
        }
        // Reads every static field of android.os.Build by reflection. A field whose read fails, or
        // whose null value throws on toString, is logged and skipped while the loop goes on.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
    }

    private String saveCrashLog(String content) throws Exception {
        String now = dateFormat.format(new Date());
        String fileName = "crash-" + now + ".log";
        // Without mounted external storage nothing is written, yet the file name is still
        // returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The directory is the external storage root plus the package name, and it is created
            // on first use.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getPackageName() + File.separator;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Opened in append mode, so two crashes in the same second go into one file.
            FileOutputStream fos = new FileOutputStream(path + fileName, true);
            fos.write(content.getBytes());
            fos.flush();
            fos.close();
        }
        return fileName;
    }
}
