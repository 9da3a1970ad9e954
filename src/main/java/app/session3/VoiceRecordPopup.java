/*
 * Shows the popup that appears while a voice message is recorded, and sends the finished
 * recording. show builds a full-screen popup over the activity's root layout and keeps its three
 * views in fields. The state and update methods then change those views, and dismiss drops the
 * popup along with every view reference. Each method that touches the views first checks
 * popupWindow, so calls before show or after dismiss do nothing.
 */
package app.session3;

import audio.VoiceRecordCallback;

import resources.ResourceIds;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvalor.mobileim.uikit.ui.activity.SessionActivity;

import java.io.File;

import im.session.ChatSessionPresenter;

public class VoiceRecordPopup implements VoiceRecordCallback {

    public final SessionActivity activity;

    public VoiceRecordPopup(SessionActivity activity) {
        this.activity = activity;
    }

    public PopupWindow popupWindow;
    public ImageView stateImageView;
    public TextView stateTextView;
    public TextView timerView;

    @Override
    public void show() {
        View popView = View.inflate(activity, ResourceIds.ItemLayoutIds.popup_audio_wi_vo, null);
        stateImageView = (ImageView) popView.findViewById(ResourceIds.ViewIds.rc_audio_state_image);
        stateTextView = (TextView) popView.findViewById(ResourceIds.ViewIds.rc_audio_state_text);
        timerView = (TextView) popView.findViewById(ResourceIds.ViewIds.rc_audio_timer);
        // The popup fills the screen and is centred on mLlRoot with no offset.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(activity.mLlRoot, Gravity.CENTER, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);
    }

    @Override
    public void showRecording() {
        if (popupWindow != null) {
            stateImageView.setVisibility(View.VISIBLE);
            stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_1);
            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setText(ResourceIds.StringIds.voice_rec);
            stateTextView.setBackgroundResource(ResourceIds.BackgroundIds.bg_voice_popup);
            timerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCancel() {
        if (popupWindow != null) {
            timerView.setVisibility(View.GONE);

            stateImageView.setVisibility(View.VISIBLE);
            stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_cancel);

            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setText(ResourceIds.StringIds.voice_cancel);
            stateTextView.setBackgroundResource(ResourceIds.BackgroundIds.corner_voice_style);
        }
    }

    @Override
    public void showTooShort() {
        if (popupWindow != null) {
            // Only the image and the text change here, so the visibility and background set by the
            // previous state stay as they were.
            stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_wraning);
            stateTextView.setText(ResourceIds.StringIds.voice_short);
        }
    }

    @Override
    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
            // Clearing these fields is what turns later state calls into no-ops until show runs
            // again.
            popupWindow = null;

            stateImageView = null;
            stateTextView = null;
            timerView = null;
        }
    }

    @Override
    public void updateVolume(int volume) {
        if (popupWindow == null) {
            return;
        }
        // Integer division groups the volume in steps of five. Values 0–4 show ic_volume_1, 12
        // gives case 2 and ic_volume_3, and 30–34 show ic_volume_7. Anything from 35 up falls to
        // default and ic_volume_8. Because Java division truncates, -1 to -4 also give case 0.
        switch (volume / 5) {
            case 0:
                stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_1);
                break;
            case 1:
                stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_2);
                break;
            case 2:
                stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_3);
                break;
            case 3:
                stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_4);
                break;
            case 4:
                stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_5);
                break;
            case 5:
                stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_6);
                break;
            case 6:
                stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_7);
                break;
            default:
                stateImageView.setImageResource(ResourceIds.DrawableIds.ic_volume_8);
        }
    }

    @Override
    public void updateTimer(int time) {
        if (popupWindow != null) {
            // The timer takes the image's place: the image is hidden and time is shown as plain
            // digits, so 9 is shown as "9".
            stateImageView.setVisibility(View.GONE);
            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setText(ResourceIds.StringIds.voice_rec);
            stateTextView.setBackgroundResource(ResourceIds.BackgroundIds.bg_voice_popup);
            timerView.setText(String.format("%s", time));
            timerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void sendVoice(Uri uri, int duration) {
        // A recording is sent, together with its duration, only when a file exists at the uri's
        // path. Otherwise the call does nothing.
        File file = new File(uri.getPath());
        if (file.exists()) {
            ((ChatSessionPresenter) SessionActivity.getChatPresenter(activity)).sendVoice(uri.getPath(), duration);
        }
    }
}
