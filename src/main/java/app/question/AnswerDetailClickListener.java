/*
 * Click listener that, whatever view is clicked, asks the AnswerDetailActivity it holds to refresh
 * its question info through the activity's static refreshQuestionInfo helper.
 */
package app.question;

import android.view.View;

import com.vellano.vellano.ui.question.AnswerDetailActivity;

public class AnswerDetailClickListener implements View.OnClickListener {
    public final AnswerDetailActivity activity;

    public AnswerDetailClickListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AnswerDetailActivity.refreshQuestionInfo(activity);
    }
}
