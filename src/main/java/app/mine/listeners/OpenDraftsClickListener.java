/*
 * Click listener that opens AnswerDraftsActivity from MyQusansActivity for a result. The result
 * returns to that activity's onActivityResult under request code 1000.
 */
package app.mine.listeners;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.mine.MyQusansActivity;
import com.vellano.vellano.ui.question.AnswerDraftsActivity;

public class OpenDraftsClickListener implements View.OnClickListener {
    public final MyQusansActivity activity;

    public OpenDraftsClickListener(MyQusansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivityForResult(activity, AnswerDraftsActivity.class, 1000);
    }
}
