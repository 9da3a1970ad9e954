/*
 * Click handler for the header row of QuestionListAdapter; every tap opens PublishQuestionActivity
 * through ActivityNavigator, without reading the row or the list.
 */
package app.ui.adapter2;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.question.PublishQuestionActivity;

public class AskQuestionClickListener implements View.OnClickListener {
    public final QuestionListAdapter adapter;
    public final QuestionListAdapter.QuestionHeaderViewHolder holder;

    public AskQuestionClickListener(QuestionListAdapter.QuestionHeaderViewHolder holder, QuestionListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The screen is started with no extras, so it starts the same way whatever the list holds.
        ActivityNavigator.startActivity(PublishQuestionActivity.class);
    }
}
