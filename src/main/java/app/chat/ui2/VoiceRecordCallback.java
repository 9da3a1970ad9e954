/*
 * Shows and updates a full-screen popup while a voice note is recorded, and passes finished
 * recordings to the chat presenter. show builds the popup and caches its three views; the state
 * methods change those views only while the popup exists, and dismiss clears all four references,
 * so calls before show or after dismiss do nothing. sendVoice checks that the file exists before
 * passing its path and duration to the fragment's presenter.
 */
package app.chat.ui2;

import com.vellano.vellano.R;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;

import im.session.ChatSessionPresenter;

public class VoiceRecordCallback implements audio.VoiceRecordCallback {
    public final SessionFragment fragment;
    public PopupWindow popupWindow;
    public ImageView stateImageView;
    public TextView stateTextView;
    public TextView timerView;

    public VoiceRecordCallback(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void reset() {
    }

    @Override
    public void sendVoice(Uri audioUri, int duration) {
        // Uses only the path part of the URI; if no file is at that path, nothing is sent.
        String path = audioUri.getPath();
        File file = new File(path);
        if (file.exists())
            ((ChatSessionPresenter) SessionFragment.getPresenterForAudio(fragment))
                    .sendVoice(path, duration);
    }

    @Override
    public void show() {
        // Each call inflates a new view and popup and replaces the earlier references.
        View contentView = View.inflate(
                fragment.context, R.layout.popup_audio_wi_vo, null);
        stateImageView = (ImageView) contentView.findViewById(R.id.rc_audio_state_image);
        stateTextView = (TextView) contentView.findViewById(R.id.rc_audio_state_text);
        timerView = (TextView) contentView.findViewById(R.id.rc_audio_timer);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // Centered over the fragment's root layout; the flags set after showing mark it as not
        // focusable and not touchable.
        popupWindow.showAtLocation(fragment.rootLayout, Gravity.CENTER, 0, 0);
        // 不可聚焦
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(false);
    }

    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            stateImageView = null;
            stateTextView = null;
            timerView = null;
        }
    }

    @Override
    public void showRecording() {
        if (popupWindow != null) {
            // Recording state: first volume icon and prompt text, timer hidden.
            stateImageView.setVisibility(View.VISIBLE);
            stateImageView.setImageResource(R.mipmap.ic_volume_1);
            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setText(R.string.voice_rec);
            //主界面背景
            stateTextView.setBackgroundResource(R.drawable.bg_voice_popup);
            timerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTimer(int seconds) {
        if (popupWindow != null) {
            // Timer state hides the icon and shows the seconds as plain text, for example 7 shows
            // as "7".
            stateImageView.setVisibility(View.GONE);
            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setText(R.string.voice_rec);
            stateTextView.setBackgroundResource(R.drawable.bg_voice_popup);
            timerView.setText(String.format("%s", seconds));
            timerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCancel() {
        if (popupWindow != null) {
            // Cancel state swaps in its own icon, text and background and hides the timer.
            timerView.setVisibility(View.GONE);
            stateImageView.setVisibility(View.VISIBLE);
            stateImageView.setImageResource(R.mipmap.ic_volume_cancel);
            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setText(R.string.voice_cancel);
            stateTextView.setBackgroundResource(R.drawable.corner_voice_style);
        }
    }

    @Override
    public void showTooShort() {
        if (popupWindow != null) {
            // Only the icon and text change; visibility and background stay as the previous state
            // left them.
            stateImageView.setImageResource(R.mipmap.ic_volume_wraning);
            stateTextView.setText(R.string.voice_short);
        }
    }

    @Override
    public void updateVolume(int volume) {
        if (popupWindow == null)
            return;
        // Each 5 units of volume moves to the next of eight icons: 0 to 4 gives level 1, 12 gives
        // 12/5 = 2 and so level 3, and 35 or more gives 7 or more and falls to level 8. A negative
        // value of -5 or below also falls to level 8.
        switch ((volume / 5)) {
            case 0:
                stateImageView.setImageResource(R.mipmap.ic_volume_1);
                break;
            case 1:
                stateImageView.setImageResource(R.mipmap.ic_volume_2);
                break;
            case 2:
                stateImageView.setImageResource(R.mipmap.ic_volume_3);
                break;
            case 3:
                stateImageView.setImageResource(R.mipmap.ic_volume_4);
                break;
            case 4:
                stateImageView.setImageResource(R.mipmap.ic_volume_5);
                break;
            case 5:
                stateImageView.setImageResource(R.mipmap.ic_volume_6);
                break;
            case 6:
                stateImageView.setImageResource(R.mipmap.ic_volume_7);
                break;
            default:
                stateImageView.setImageResource(R.mipmap.ic_volume_8);
                break;
        }
    }
}
