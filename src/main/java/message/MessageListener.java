/*
 * Single-method callback, so it can be a lambda. Implementers receive the parsed message together
 * with its raw JSON text.
 */
package message;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Incoming IM message: a P2P chat message, or, for status observers, a message that belongs to no
 * chat (e.g. online counts). dataContent is the received JSON, {"id":…,"msg":{…}}.
 */
public interface MessageListener {
    void onImMessageReceived(ImMessage message, String fingerPrint, String dataContent, int type);
}
