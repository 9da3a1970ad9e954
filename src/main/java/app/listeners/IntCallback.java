/*
 * Single-method callback that delivers one selected int value.
 */
package app.listeners;

public interface IntCallback {
    void onSelect(int value);
}
