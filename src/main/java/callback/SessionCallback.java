/*
 * Two events the chat screen passes to its host, which decides how to handle them.
 */
package callback;

/**
 * What the chat screen (SessionFragment) reports to its host.
 */
public interface SessionCallback {
    void onInviteResult(String first, String second);

    /** The gift entry of the chat was tapped. */
    void onGiftClick();
}
