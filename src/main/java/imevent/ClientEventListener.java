/*
 * Two callbacks: an error brings a numeric code and its message, and a relayed message brings its
 * fingerprint, sender id and text content.
 */
package imevent;

/**
 * What the IM link receives: relayed messages and server errors (MessageDispatcher).
 */
public interface ClientEventListener {
    void onErrorResponse(int errorCode, String errorMsg);

    /** type: 1 P2P message, 2 group message. */
    void onTransBuffer(String fingerPrint, String fromUserId, String dataContent, int type);
}
