/*
 * Click listener that opens AnswerWaitActivity through ActivityNavigator on every click, whatever
 * view was clicked and with no login check.
 */
package app.question;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.question.AnswerWaitActivity;
import com.vellano.vellano.ui.question.QuestionHomeActivity;

public class QuestionHomeClickListener implements View.OnClickListener {
    public final QuestionHomeActivity activity;

    public QuestionHomeClickListener(QuestionHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(AnswerWaitActivity.class);
    }
}
