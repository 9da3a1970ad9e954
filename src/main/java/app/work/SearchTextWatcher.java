/*
 * Watches the search field and calls the activity's showResults whenever the text becomes empty,
 * for example after the last character is deleted. The other two callbacks do nothing.
 */
package app.work;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.vellano.vellano.ui.work.WorkSearchActivity;

public class SearchTextWatcher implements TextWatcher {

    public final WorkSearchActivity activity;

    public SearchTextWatcher(WorkSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty is true for both null and zero-length text.
        if (TextUtils.isEmpty(s)) {
            WorkSearchActivity.showResults(activity);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
