/*
 * Forwards a tap on a QuestionListAdapter row to that row's holder, which opens the question
 * detail screen.
 */
package app.ui.adapter2;

import android.view.View;

public class QuestionItemClickListener implements View.OnClickListener {
    public final QuestionListAdapter adapter;
    public final QuestionListAdapter.QuestionListViewHolder holder;

    public QuestionItemClickListener(QuestionListAdapter.QuestionListViewHolder holder, QuestionListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The holder passes itself because handleClick works on its argument, not on the holder it
        // is called on.
        this.holder.handleClick(this.holder);
    }
}
