/*
 * The callback gets the whole ImMessage, not only its id.
 */
package listener;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Tap on the resend mark of a chat message whose sending failed.
 */
public interface MessageClickListener {
    void onMessageClick(ImMessage message);
}
