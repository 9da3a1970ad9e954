/*
 * Callback that delivers a result as an int paired with a String.
 */
package app.listeners;

public interface PairCallback {
    void onResult(int left, String right);
}
