/*
 * Row click listener that AnswerViewHolder registers on itself; each click forwards to that
 * holder's openDetail, which uses the answer the holder holds at that moment.
 */
package app.ui.adapter;

import android.view.View;

public class AnswerClickListener implements View.OnClickListener {

    public final AnswerAdapter.AnswerViewHolder holder;
    public final AnswerAdapter adapter;

    public AnswerClickListener(AnswerAdapter.AnswerViewHolder holder, AnswerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AnswerAdapter.AnswerViewHolder.openDetail(holder);
    }
}
