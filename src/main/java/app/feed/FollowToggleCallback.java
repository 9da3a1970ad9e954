/*
 * Confirm-button handler for one QuestionListAdapter row. It sends an invite call for the row's
 * question through the adapter's followManager and then removes that row from the adapter.
 */
package app.feed;

import app.dialog.ConfirmDialog;

public class FollowToggleCallback implements ConfirmDialog.ButtonClickListener {

    private final QuestionListAdapter.QuestionViewHolder holder;
    private final boolean follow;

    public FollowToggleCallback(QuestionListAdapter.QuestionViewHolder holder, boolean follow ) {
        this.holder = holder;
        this.follow = follow;
    }

    @Override
    public boolean onBtnClicked() {
        // A true follow flag rejects the invite and false accepts it; either way the row at the
        // holder's stored position is removed and true is returned.
        if (follow){
            holder.getAdapter().followManager.rejectInvite(holder.question.getMediaId());
        }else {
            holder.getAdapter().followManager.acceptInvite(holder.question.getMediaId());
        }
        holder.getAdapter().removeItem(holder.position);
        return true;
    }


}
