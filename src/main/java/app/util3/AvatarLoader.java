package app.util3;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.User;

/**
 * Avatar helpers shared by the lists and headers that show users.
 */
public class AvatarLoader {

    /**
     * Image shown while a user's avatar loads or when it fails: masters get their own default
     * head, everyone else the common default avatar.
     */
    public static int getPlaceholder(int userType) {
        return userType == User.TYPE_BUDDHIST ? R.drawable.icon_head_def : R.drawable.default_avatar;
    }
}
