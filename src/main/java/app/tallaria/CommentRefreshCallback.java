/*
 * Forwards praise changes from a MomentItemHolder to SecondLevelCommentActivity.onPraiseResult,
 * passing on the flag and dropping the item id.
 */
package app.tallaria;

import app.dynamic.MomentItemHolder;

import com.vellano.vellano.ui.thought.SecondLevelCommentActivity;

public class CommentRefreshCallback implements MomentItemHolder.MomentListener {
    public final SecondLevelCommentActivity activity;

    public CommentRefreshCallback(SecondLevelCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPraiseChanged(boolean flag, String id) {
        activity.onPraiseResult(flag);
    }
}
