/*
 * Click listener that asks its SecondLevelCommentActivity to start a reply through the static
 * triggerReply helper, ignoring the clicked view.
 */
package app.tallaria;

import android.view.View;

import com.vellano.vellano.ui.thought.SecondLevelCommentActivity;

public class CommentClickListener implements View.OnClickListener {
    public final SecondLevelCommentActivity activity;

    public CommentClickListener(SecondLevelCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SecondLevelCommentActivity.triggerReply(activity);
    }
}
