/*
 * Holds one listener, which may be null, and forwards three kinds of IM event to it. Each dispatch
 * method does nothing while no listener is set, so events raised before setListener, or after it
 * is set to null, are dropped rather than queued.
 */
package dispatch;

/**
 * Passes the IM status events of ChatManager to the one listener set with
 * ChatManager.setStatusListener. ChatManager calls it on the main thread.
 */
public class ImMessageDispatcher {

    public interface ImMessageListener {
        /** 0: the server accepted the login; 1: the server closed this link because the same user logged in elsewhere. */
        void onOnlineStatus(int status);

        /** The app's login state given to ChatManager.setLoginState: 1 logged in, 0 not. */
        void onUserStateChanged(int state);

        /** ChatManager.logout ran. */
        void onLogout();
    }

    public ImMessageListener listener;

    /**
     * Replaces any earlier listener; passing null stops delivery.
     */
    public void setListener(ImMessageListener listener) {
        this.listener = listener;
    }

    public void dispatchOnlineStatus(int status) {
        if (listener != null) {
            listener.onOnlineStatus(status);
        }
    }

    public void dispatchUserState(int state) {
        if (listener != null) {
            listener.onUserStateChanged(state);
        }
    }

    public void dispatchLogout() {
        if (listener != null) {
            listener.onLogout();
        }
    }
}
