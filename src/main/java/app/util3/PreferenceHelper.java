/*
 * Wraps one SharedPreferences file as a process-wide singleton, with typed getters and setters
 * that write each change to disk synchronously before returning.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 管理 SharePreferences <br>
 * 格式： getInstance(Context).getX(Key,DefVale)等
 */
public class PreferenceHelper {
    public static final String PREFS_NAME = "common";
    /**
     * Set by the first getInstance call; later calls return it whatever context they pass, so the
     * first context is kept in this static field.
     */
    public static PreferenceHelper instance;
    public SharedPreferences preferences;
    /**
     * One editor shared by every put. Each put commits at once, so the value is stored before the
     * method returns, and the commit result is ignored.
     */
    public SharedPreferences.Editor editor;
    public Context context;

    public PreferenceHelper(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        editor = preferences.edit();
    }

    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceHelper.class) {
                if (instance == null) {
                    instance = new PreferenceHelper(context);
                }
            }
        }
        return instance;
    }

    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        // Only putString drops a null key, returning without writing.
        if (key == null) return;
        editor.putString(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * Remove a preference
     */
    public void remove(String key) {
        // Uses a fresh editor instead of the shared one, but still commits synchronously.
        preferences.edit().remove(key).commit();
    }
}
