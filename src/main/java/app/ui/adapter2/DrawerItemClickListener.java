/*
 * Handles a tap on a drawer row by starting the Intent held in the row's view model, except that
 * an "invite" action opens the share window instead.
 */
package app.ui.adapter2;

import app.core.UserSession;

import android.content.Intent;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.mine.model.DrawerListItemViewModel;

public class DrawerItemClickListener implements View.OnClickListener {
    public final DrawerAdapter.DrawerViewHolder holder;
    public final DrawerListItemViewModel model;

    public DrawerItemClickListener(DrawerAdapter.DrawerViewHolder holder, DrawerListItemViewModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Rows whose model has no intent ignore the tap.
        if (model.action != null && model.action.get() != null) {
            Intent intent = model.action.get();
            if (intent.getAction() != null && intent.getAction().equals("invite")) {
                holder.triggerDownload();
                return;
            }
            // The support row, found by its displayed text, gets a web view URL built from the H5
            // base URL and the logged-in user's temple id.
            if (DrawerAdapter.getActivity(holder.getDrawerAdapter()).getResources().getString(R.string.support).equals(model.text.get())) {
                intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/support-records?templeId=" + UserSession.getInstance().getUser().getTempleId());
            }
            // The model's own Intent object is started, so an extra added above stays on it for
            // later taps.
            DrawerAdapter.getActivity(holder.getDrawerAdapter()).startActivity(intent);
        }
    }
}
