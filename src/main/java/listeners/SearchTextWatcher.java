/*
 * Text watcher that switches two lists in a GroupMemberSelectActivity's binding on every edit of
 * the watched text. Only onTextChanged does anything.
 */
package listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.vellano.vellano.ui.im.GroupMemberSelectActivity;

/**
 * Search box of GroupMemberSelectActivity: while it holds text the search results (replyList)
 * are shown in place of the member list (commentList); clearing it shows the members again.
 */
public class SearchTextWatcher implements TextWatcher {
    public final GroupMemberSelectActivity activity;

    public SearchTextWatcher(GroupMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null or zero-length text counts as not searching. A lone space still counts as
        // searching, since isEmpty checks only the length.
        boolean searching = !TextUtils.isEmpty(s);
        // The two visibilities are always opposite, so exactly one list shows, and GONE also frees
        // the hidden list's layout space.
        activity.binding.replyList.setVisibility(searching ? View.VISIBLE : View.GONE);
        activity.binding.commentList.setVisibility(searching ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
