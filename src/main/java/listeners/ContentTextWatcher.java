/*
 * Only afterTextChanged acts; the other two callbacks are empty.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.vellano.vellano.ui.mine.EditUserInfoActivity;

/**
 * Keeps the edit screen's "characters left" hint in step with the text typed.
 */
public class ContentTextWatcher implements TextWatcher {

    public final EditUserInfoActivity activity;

    public ContentTextWatcher(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Characters left is the activity's maximum length minus the current length. For example,
        // a limit of 30 with 12 typed shows 18; text longer than the limit gives a negative
        // number.
        EditUserInfoActivity.showCountHint(activity, EditUserInfoActivity.getMaxLength(activity) - s.length());
    }
}
