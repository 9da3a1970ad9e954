/*
 * Group-message counterpart of MessageListener, with the same four arguments in the same order.
 */
package message;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Incoming IM group message; arguments as in MessageListener.
 */
public interface TransBufferListener {
    void onTransBufferReceived(ImMessage message, String fingerPrint, String dataContent, int type);
}
