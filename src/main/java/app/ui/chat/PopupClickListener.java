/*
 * Click listener that closes its QuestionPopup through the static dismissPopup accessor, since
 * dismiss itself is private.
 */
package app.ui.chat;

import android.view.View;

/** 点击后关闭问题弹窗 */
public class PopupClickListener implements View.OnClickListener{
    public final QuestionPopup owner;

    public PopupClickListener(QuestionPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        QuestionPopup.dismissPopup(owner);
    }
}
