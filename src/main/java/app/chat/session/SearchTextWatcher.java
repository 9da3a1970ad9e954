/*
 * Swaps the chat input's action button as the text changes. When the trimmed input is non-empty,
 * the send button shows and the more toggle is gone; when it is empty or only whitespace, the
 * reverse holds.
 */
package app.chat.session;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {
    public final SessionFragment fragment;

    public SearchTextWatcher(SessionFragment sessionFragment) {
        this.fragment = sessionFragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the field's full current text instead of the charSequence argument. For example, "
        // " trims to an empty string, so the more toggle stays visible.
        String trim = this.fragment.inputEditText.getText().toString().trim();
        if (trim.length() > 0) {
            this.fragment.sendButton.setVisibility(View.VISIBLE);
            this.fragment.moreToggle.setVisibility(View.GONE);
            return;
        }
        this.fragment.sendButton.setVisibility(View.GONE);
        this.fragment.moreToggle.setVisibility(View.VISIBLE);
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        editable.toString();
        Log.d("SessionFragment", "afterTextChanged: ");
    }
}
