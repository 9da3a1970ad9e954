/*
 * Applies a gender picker choice to UserInfoSetActivity's user, rebinds the user, and sends the
 * numeric code to updateProfileMap under gender.
 */
package app.mine.listeners;

import picker.GenderPicker;

import com.vellano.vellano.ui.mine.UserInfoSetActivity;

import java.util.HashMap;
import java.util.Map;

public class GenderSelectListener extends GenderPicker.OnGenderPickedListener {
    public final UserInfoSetActivity activity;

    public GenderSelectListener(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGenderPicked(int index, String gender) {
        // Index 0 maps to code 1 and every other index maps to code 2, so index 1 gives 2.
        int sex = index == 0 ? 1 : 2;
        UserInfoSetActivity.getUser(activity).setGender(sex);
        UserInfoSetActivity.getBinding(activity).setUser(UserInfoSetActivity.getUser(activity));

        Map<String, Object> data = new HashMap<>();
        data.put("gender", sex);

        UserInfoSetActivity.getAvatarHelper(activity).updateProfileMap(data);
    }
}
