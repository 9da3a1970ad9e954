/*
 * Any click empties the read log through the activity's log fragment, which clears it on the
 * server and on screen.
 */
package book.ui;

import android.view.View;

import com.vellano.vellano.ui.book.BookReadLogActivity;

/**
 * The "清空" action empties the read log.
 */
public class ReadLogClickListener implements View.OnClickListener {

    public final BookReadLogActivity activity;

    public ReadLogClickListener(BookReadLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logFragment.clear();
    }
}
