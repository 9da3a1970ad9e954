/*
 * Click handler for the header row of AnswerAdapter; every tap opens AnswerWaitActivity through
 * ActivityNavigator.
 */
package app.ui.adapter2;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.question.AnswerWaitActivity;

public class AnswerWaitClickListener implements View.OnClickListener {
    public final AnswerAdapter adapter;
    public final AnswerAdapter.AnswerHeaderViewHolder holder;

    public AnswerWaitClickListener(AnswerAdapter.AnswerHeaderViewHolder holder, AnswerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // No extras are sent, so the opened screen learns nothing about the list or the row.
        ActivityNavigator.startActivity(AnswerWaitActivity.class);
    }
}
