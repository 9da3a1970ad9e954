// Stand-in for the FBReader e-book engine's ZLNetworkException.
package org.geometerplus.zlibrary.core.network;

public class ZLNetworkException extends Exception {

    public ZLNetworkException(String message) {
        super(message);
    }
}
