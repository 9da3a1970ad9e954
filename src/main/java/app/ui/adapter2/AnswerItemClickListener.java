/*
 * Forwards a tap on an AnswerAdapter question row to that row's holder, which opens the answer
 * detail screen.
 */
package app.ui.adapter2;

import android.view.View;

public class AnswerItemClickListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder holder;
    public final AnswerAdapter adapter;

    public AnswerItemClickListener(AnswerAdapter.AnswerViewHolder holder, AnswerAdapter adapter) {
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
