/*
 * Switches the chat input bar between a send button and the more-panel toggle as the user types,
 * so exactly one of the two is visible after every change; it reads and changes the fragment's
 * public view fields directly.
 */
package app.chat.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class InputTextWatcher implements TextWatcher {
   public final SessionFragment fragment;

    public InputTextWatcher(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the edit box rather than s, and trims it, so whitespace-only input such as three
        // spaces counts as empty and keeps the more toggle showing.
        if (fragment.inputEdit.getText().toString().trim().length() > 0) {
            fragment.sendButton.setVisibility(View.VISIBLE);
            fragment.moreToggleImage.setVisibility(View.GONE);
        } else {
            fragment.sendButton.setVisibility(View.GONE);
            fragment.moreToggleImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
