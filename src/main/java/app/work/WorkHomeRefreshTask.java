/*
 * Reloads the work home screen when run, but skips the reload if the activity has been destroyed
 * by then.
 */
package app.work;

import com.vellano.vellano.ui.work.WorkHomeActivity;

public class WorkHomeRefreshTask implements Runnable {

    public final WorkHomeActivity activity;

    public WorkHomeRefreshTask(WorkHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isDestroyed()) {
            WorkHomeActivity.reload(activity);
        }
    }
}
