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

public class MemberAvatarAdapter extends BaseMessageAdapter<String> {

    public final GroupSessionInfoPresenter presenter;

    public MemberAvatarAdapter(GroupSessionInfoPresenter presenter, Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
        this.presenter = presenter;
    }

    /**
     * For managers the member list ends with empty-id placeholders. The second-to-last, or a lone
     * one, draws the add icon and any other empty one draws the delete icon.
     */
    @Override
    public void bindView(ViewHolder holder, String data, int position) {
        ImageView headView = (ImageView) holder.getView(R.id.head);
        if (GroupSessionInfoPresenter.isManagerOf(this.presenter) && TextUtils.isEmpty(data)) {
            // With 3 real members the list holds 5 entries. Index 3 is "add" and index 4 is
            // "remove". If there are no real members, the only placeholder is "add".
            if (position == GroupSessionInfoPresenter.getMembers(presenter).size() - 2
                    || GroupSessionInfoPresenter.getMembers(presenter).size() == 1) {
                headView.setImageResource(R.drawable.session_btn_add_avatar);
            } else {
                headView.setImageResource(R.drawable.session_btn_del_avatar);
            }
            holder.setText(R.id.name, "");
            return;
        }
        // Non-manager rows and real ids go through the user lookup. A null lookup leaves the row's
        // views as they were.
        ImUser user = AvatarLoader.findUser(data);
        if (user != null) {
            ImageManager.getInstance().loadWithPlaceholder(this.presenter.context, user.getAvatarUrl(), headView, AvatarLoader.getPlaceholder(user.getUserType()));
            holder.setText(R.id.name, user.getUserName());
        }
    }

}
