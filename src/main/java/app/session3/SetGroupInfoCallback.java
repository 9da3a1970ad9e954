/*
 * Handles the server's reply to a group name or group notice edit. A successful reply shows a
 * toast, puts the new value into a result intent keyed by the activity's type, and finishes the
 * activity with RESULT_OK. An unsuccessful reply and a network error both leave the screen as it
 * is.
 */
package app.session3;

import app.callback.BaseCallback;

import com.vellano.vellano.R;

import android.app.Activity;
import android.content.Intent;

import events.EventBus;

import com.pelvalor.mobileim.model.BaseModel;
import com.pelvalor.mobileim.uikit.ui.activity.SetGroupInfoActivity;

import okhttp3.Call;

import app.util3.ScreenUtil;

public class SetGroupInfoCallback extends BaseCallback {

    public final SetGroupInfoActivity activity;
    public final String newValue;

    public SetGroupInfoCallback(SetGroupInfoActivity activity, String newValue) {
        this.activity = activity;
        this.newValue = newValue;
    }

    @Override
    public void onResponse(BaseModel response, int id) {

        if (response.isSuccess()) {

            ScreenUtil.showToast(ScreenUtil.getString(R.string.set_success));

            Intent intent = new Intent();

            // 1: group name, 2: group notice
            if (SetGroupInfoActivity.getType(activity) == 1) {
                // A name change also sends two event bus messages, one about conversations and one
                // about the current session name.
                EventBus.getInstance(activity).send("update_conversations");
                EventBus.getInstance(activity).send("update_current_session_name");

                intent.putExtra("group_name", newValue);
            } else if (SetGroupInfoActivity.getType(activity) == 2) {
                intent.putExtra("group_notice", newValue);
            }

            // Any other type still returns RESULT_OK, with an intent that has no extras. setResult
            // has to come before finish for the caller to receive the result.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.onSaveSuccess();
            activity.finish();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }
}
