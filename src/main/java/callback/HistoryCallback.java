/*
 * A generic callback: onSuccess carries the loaded value and onError carries no detail.
 */
package callback;

/**
 * Result of a history or session-list load.
 */
public interface HistoryCallback<T> {
    void onSuccess(T result);

    void onError();
}
