/*
 * When the copy menu item is clicked, puts the holder's current message text on the clipboard and
 * shows a confirmation toast.
 */
package app.dynamic;

import app.net.StringUtils;
import util.ToastUtils;

import android.view.MenuItem;

import com.vellano.vellano.R;

public class CopyCommentListener implements MenuItem.OnMenuItemClickListener {
    private final ReplyMomentHolder holder;

    public CopyCommentListener(ReplyMomentHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        StringUtils.setClipboardText(holder.getContext(), holder.getMedia().getMessage());
        ToastUtils.showToast(R.string.copy_content);
        // Returning true marks the click as handled.
        return true;
    }
}
