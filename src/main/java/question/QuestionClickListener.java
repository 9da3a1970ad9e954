/*
 * Forwards a question row's button click to QuestionListAdapter.openQuestionChat through the
 * holder's adapter. The question and the signedIn flag are captured at bind time and stay fixed
 * until the row is bound again.
 */
package question;

import android.view.View;

import com.vellano.vellano.ui.answer.model.QuestionBean;

public class QuestionClickListener implements View.OnClickListener {
    public final QuestionListAdapter.QuestionViewHolder holder;
    public final QuestionBean question;
    public final boolean signedIn;

    public QuestionClickListener(QuestionListAdapter.QuestionViewHolder holder,
                                 QuestionBean question, boolean signedIn) {
        this.holder = holder;
        this.question = question;
        this.signedIn = signedIn;
    }

    @Override
    public void onClick(View v) {
        QuestionListAdapter.openQuestionChat(holder.adapter, question, signedIn);
    }
}
