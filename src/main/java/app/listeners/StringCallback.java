/*
 * Callback that delivers a single String result to its listener.
 */
package app.listeners;

public interface StringCallback {
    void onResult(String value);
}
