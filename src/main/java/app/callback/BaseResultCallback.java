/*
 * A single hook, onSuccess, that a caller subclasses to act once the request has succeeded.
 */
package app.callback;

/**
 * Told when an IM HTTP request that BaseCallback carries succeeds.
 */
public abstract class BaseResultCallback {

    public abstract void onSuccess();
}
