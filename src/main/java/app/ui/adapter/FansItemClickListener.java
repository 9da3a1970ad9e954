/*
 * Row click listener that FansAdapter creates on each getView call; a click opens UserInfoActivity
 * for the bound user's id, started from the adapter's context.
 */
package app.ui.adapter;

import android.view.View;

import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.user.model.FansUserBean;

public class FansItemClickListener implements View.OnClickListener {

    public final FansAdapter adapter;
    public final FansUserBean bean;

    public FansItemClickListener(FansAdapter adapter, FansUserBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        UserInfoActivity.start(adapter.context, bean.getId());
    }
}
