package app.dynamic;

import app.net.DensityUtils;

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
        // Copies the current moment's message text.
        DensityUtils.copyText(MomentItemHolder.getContext(owner), MomentItemHolder.getMedia(owner).getMessage());
        ToastUtils.showToast(R.string.toast_copied);
        // Returning true marks the click as handled.
        return true;
    }
}
