/*
 * Turns a picked date into epoch milliseconds, stores it as the user's birth time, refreshes the
 * bound user and sends the value to updateProfileMap under birthTime.
 */
package app.mine.listeners;

import picker.DatePicker;
import com.blankj.utilcode.util.TimeUtils;

import com.vellano.vellano.ui.mine.UserInfoSetActivity;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class BirthdaySelectListener implements DatePicker.OnDatePickedListener {
    public final UserInfoSetActivity activity;

    public BirthdaySelectListener(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        // The three parts are joined and parsed as yyyyMMdd in the default time zone, so month and
        // day must be two digits: 1990, 05, 07 becomes 19900507, local midnight.
        long time = TimeUtils.string2Millis(year + month + day, new SimpleDateFormat("yyyyMMdd"));
        UserInfoSetActivity.getUser(activity).setBirthTime(time);
        UserInfoSetActivity.getBinding(activity).setUser(UserInfoSetActivity.getUser(activity));

        Map<String, Object> data = new HashMap<>();
        data.put("birthTime", time);

        UserInfoSetActivity.getAvatarHelper(activity).updateProfileMap(data);
    }
}
