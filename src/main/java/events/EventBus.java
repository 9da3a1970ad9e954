/*
 * One instance serves the whole process. getInstance creates it on first use, under the class
 * lock, around the LocalBroadcastManager of the application context. The receivers map records
 * which receiver is registered under each action name, so unregister can find it again by name.
 * send broadcasts a bare Intent of the action.
 */
package events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app events by name, as local broadcasts: one receiver per event name, registered and
 * removed by that name.
 */
public class EventBus {
    public static EventBus instance;

    public final LocalBroadcastManager broadcastManager;
    public final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    public EventBus(Context context) {
        // The application context is used so that the shared instance does not keep the first
        // caller's Activity alive.
        broadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static synchronized EventBus getInstance(Context context) {
        if (instance == null) {
            instance = new EventBus(context);
        }
        return instance;
    }

    /** Registers receiver for the event; it replaces an earlier receiver of that name. */
    public void register(String action, BroadcastReceiver receiver) {
        // Unregistering first keeps the map and the LocalBroadcastManager in step: the old
        // receiver stops hearing the action before the new one is stored.
        unregister(action);
        receivers.put(action, receiver);
        broadcastManager.registerReceiver(receiver, new IntentFilter(action));
    }

    public void unregister(String action) {
        // An action that was never registered here, or was already removed, is ignored.
        BroadcastReceiver receiver = receivers.remove(action);
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    public void send(String action) {
        // The Intent carries no extras, so receivers learn only that the event happened.
        broadcastManager.sendBroadcast(new Intent(action));
    }
}
