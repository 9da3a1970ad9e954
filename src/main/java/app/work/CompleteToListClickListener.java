/*
 * When clicked, starts the list activity from the completion activity for a result, using request
 * code 1001. The completion activity receives the outcome under that same code in its result
 * callback.
 */
package app.work;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.work.ParinamaCompleteActivity;
import com.vellano.vellano.ui.work.ParinamaListActivity;

public class CompleteToListClickListener implements View.OnClickListener {

    public final ParinamaCompleteActivity activity;

    public CompleteToListClickListener(ParinamaCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startActivityForResult(activity, ParinamaListActivity.class, 1001);
    }
}
