/*
 * Copies the owning moment's message text to the clipboard when its menu item is tapped, shows a
 * copied toast, and returns true to mark the click as handled.
 */
package app.dynamic;

import app.net.StringUtils;

import android.view.MenuItem;

import com.vellano.vellano.R;

import util.ToastUtils;

public class CopyMessageClickListener implements MenuItem.OnMenuItemClickListener {

    public final MomentItemHolder owner;

    public CopyMessageClickListener(MomentItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        StringUtils.setClipboardText(owner.getContext(), owner.getMedia().getMessage());
        ToastUtils.showToast(R.string.toast_copied);
        return true;
    }
}
