/*
 * Binds manager ids to avatar cells on the group detail screen. An empty id draws the add icon
 * with a blank name. Any other id is looked up through AvatarLoader, and the user's avatar is
 * loaded with a placeholder that depends on the user type, alongside their name.
 */
package app.session2;

import app.adapter.BaseMessageAdapter;
import app.adapter.ViewHolder;
import app.image3.ImageManager;
import app.util3.AvatarLoader;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.vellano.vellano.R;
import com.pelvalor.mobileim.bean.ImUser;

import java.util.List;

public class ManagerAvatarAdapter extends BaseMessageAdapter<String> {

    public final GroupSessionInfoPresenter presenter;

    public ManagerAvatarAdapter(GroupSessionInfoPresenter presenter, Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
        this.presenter = presenter;
    }

    @Override
    public void bindView(ViewHolder holder, String data, int position) {
        ImageView headView = (ImageView) holder.getView(R.id.head);
        if (TextUtils.isEmpty(data)) {
            headView.setImageResource(R.drawable.session_btn_add_avatar);
            holder.setText(R.id.name, "");
        } else {
            ImUser user = AvatarLoader.findUser(data);
            // When the id matches no known user, nothing is set on the cell.
            if (user != null) {
                ImageManager.getInstance().loadWithPlaceholder(this.presenter.context, user.getAvatarUrl(), headView, AvatarLoader.getPlaceholder(user.getUserType()));
                holder.setText(R.id.name, user.getUserName());
            }
        }
    }
}
