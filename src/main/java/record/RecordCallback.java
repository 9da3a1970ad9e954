/*
 * Tells the owner when a take is discarded or accepted.
 */
package record;

public interface RecordCallback {

    void onReset();

    /**
     * duration is in whole seconds.
     */
    void onRecorded(String path, long duration);

}
