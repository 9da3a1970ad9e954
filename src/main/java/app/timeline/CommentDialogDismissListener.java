/*
 * Dialog dismiss hook that makes PublishCommentPresenter hide the soft keyboard and collapse its
 * emoji panel whenever its comment dialog closes.
 */
package app.timeline;

import android.content.DialogInterface;

public class CommentDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PublishCommentPresenter owner;

    public CommentDialogDismissListener(PublishCommentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        PublishCommentPresenter.hideKeyboardOf(this.owner);
    }
}
