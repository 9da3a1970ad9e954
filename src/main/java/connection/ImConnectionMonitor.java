package connection;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the IM link drops without a logout. ChatManager reports the drop on the
 * main thread.
 */
public class ImConnectionMonitor {

    public interface ImConnectionListener {
        void onImDisconnected();
    }

    public static final List<ImConnectionListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(ImConnectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ImConnectionListener listener) {
        listeners.remove(listener);
    }

    public static void notifyDisconnected() {
        for (ImConnectionListener listener : listeners) {
            listener.onImDisconnected();
        }
    }
}
