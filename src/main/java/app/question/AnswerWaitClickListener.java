/*
 * Click listener that, for any clicked view, uses ActivityNavigator to start AnswerDraftsActivity
 * from the held AnswerWaitActivity for a result, under request code 1000.
 */
package app.question;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.question.AnswerDraftsActivity;
import com.vellano.vellano.ui.question.AnswerWaitActivity;

public class AnswerWaitClickListener implements View.OnClickListener {
    public final AnswerWaitActivity activity;

    public AnswerWaitClickListener(AnswerWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startActivityForResult(activity, AnswerDraftsActivity.class, 1000);
    }
}
