/*
 * Click listener that, for any clicked view, asks the held QuestionDetailActivity to load more
 * answers through its static callLoadMoreAnswers helper.
 */
package app.question;

import android.view.View;

import com.vellano.vellano.ui.question.QuestionDetailActivity;

public class QuestionDetailClickListener implements View.OnClickListener {
    public final QuestionDetailActivity activity;

    public QuestionDetailClickListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        QuestionDetailActivity.callLoadMoreAnswers(activity);
    }
}
