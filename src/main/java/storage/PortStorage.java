/*
 * Reads and writes one int in the app's shared preferences through SharedPrefs under a fixed key,
 * and gives 0 when nothing has been stored.
 */
package storage;

import android.content.Context;

import app.net.SharedPrefs;

/**
 * Keeps the height of the soft keyboard last seen (px), which the login screens store whenever the
 * keyboard opens at a new height; 0 until one is stored.
 */
public class PortStorage {
    private static final String KEY = "soft_input_height";

    public static int getPort(Context context) {
        return SharedPrefs.getIntWithDefault(context, KEY, 0);
    }

    public static void setPort(Context context, int port) {
        SharedPrefs.putInt(context, KEY, port);
    }
}
