/*
 * Lazy singleton for the data cache folder. It is built with the application context, so the
 * static instance keeps no activity.
 */
package app.cache;

import android.content.Context;

import java.io.File;

/**
 * The app's cached data files, in the "data" folder of the cache directory. clear() empties it,
 * as the IM reset on logout does.
 */
public class DataCache {
    public static DataCache instance;

    public final File dir;

    public DataCache(Context context) {
        dir = new File(context.getCacheDir(), "data");
    }

    public static synchronized DataCache getInstance(Context context) {
        if (instance == null) {
            instance = new DataCache(context.getApplicationContext());
        }
        return instance;
    }

    public void clear() {
        // listFiles returns null when the folder does not exist, which the check treats as nothing
        // to delete. Only entries directly inside are deleted, and a failed delete is ignored.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
