/*
 * Back-key hook for the comment dialog that closes an open emoji panel before the dialog itself.
 */
package app.timeline;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.databinding.EmotionInputBinding;

public class CommentDialogKeyListener implements DialogInterface.OnKeyListener {
    public final PublishCommentPresenter owner;

    public CommentDialogKeyListener(PublishCommentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            EmotionInputBinding binding = PublishCommentPresenter.getBinding(owner);
            if (binding.emotionLayout.isShown()) {
                //如果显示就先关闭
                PublishCommentPresenter.hideKeyboardOf(owner);
                // Returning true consumes this back press, so the dialog stays open; when the
                // panel is hidden, false lets the dialog handle back and close.
                return true;
            }
        }

        return false;
    }
}
