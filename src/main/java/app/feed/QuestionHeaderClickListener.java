/*
 * Click handler for the question list header that opens RecommendUserActivity through
 * ActivityNavigator; the constructor stores the header holder and adapter it was created for.
 */
package app.feed;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.question.RecommendUserActivity;

public class QuestionHeaderClickListener implements View.OnClickListener {

    public final QuestionAdapter.QuestionHeaderHolder holder;
    public final QuestionAdapter adapter;

    public QuestionHeaderClickListener(QuestionAdapter.QuestionHeaderHolder holder, QuestionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(RecommendUserActivity.class);
    }
}
