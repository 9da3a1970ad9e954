// Stand-in for AndroidUtilCode's NetworkUtils: listeners told when the device's network connection is lost or
// comes up (and of which kind), from the system's connectivity broadcast; whether a network is available.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class NetworkUtils {

    private static final Set<OnNetworkStatusChangedListener> LISTENERS = new LinkedHashSet<>();
    private static BroadcastReceiver receiver;
    // null while there is no connection.
    private static NetworkType lastType;

    private NetworkUtils() {
    }

    public static void registerNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        if (receiver == null) {
            Application app = Utils.getApp();
            lastType = currentType(app);
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    NetworkType type = currentType(context);
                    if (type == lastType) {
                        return;
                    }
                    lastType = type;
                    for (OnNetworkStatusChangedListener each : new ArrayList<>(LISTENERS)) {
                        if (type == null) {
                            each.onDisconnected();
                        } else {
                            each.onConnected(type);
                        }
                    }
                }
            };
            app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        LISTENERS.add(listener);
    }

    public static void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        if (LISTENERS.remove(listener) && LISTENERS.isEmpty()) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    // Here: whether the device has a connected network (no probe of an outside host).
    public static boolean isConnected() {
        return currentType(Utils.getApp()) != null;
    }

    private static NetworkType currentType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * The library splits mobile data by generation, 2G to 5G, and has NETWORK_NO for no
     * connection. This stub has the single NETWORK_MOBILE instead, and currentType gives null when
     * there is no connection.
     */
    public enum NetworkType {
        NETWORK_WIFI,
        NETWORK_ETHERNET,
        NETWORK_MOBILE,
        NETWORK_UNKNOWN
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }
}
