/*
 * Swaps the input bar's action button as the user types. The send button shows while the field has
 * non-whitespace text, and the more button shows otherwise.
 */
package app.session3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelvalor.mobileim.uikit.ui.activity.SessionActivity;

public class SessionInputWatcher implements TextWatcher {

    public final SessionActivity activity;

    public SessionInputWatcher(SessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // 文本输入变化监听
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // 若输入框有内容，显示发送按钮；否则显示“更多”按钮
        if (activity.mEtContent.getText().toString().trim().length() > 0) {
            activity.mBtnSend.setVisibility(View.VISIBLE);
            activity.mIvMore.setVisibility(View.GONE);
        } else {
            activity.mBtnSend.setVisibility(View.GONE);
            activity.mIvMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
