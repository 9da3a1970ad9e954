/*
 * Shows a recording status popup for voice messages and keeps it current through the
 * VoiceRecordCallback interface. show() inflates the layout and stores the popup and its three
 * views in fields. The updateTimer, showCancel, showTooShort and showRecording methods then
 * rewrite those views. dismiss() closes the popup and nulls all four fields, so those guarded
 * methods do nothing until the next show(). sendVoice passes a finished recording to the
 * fragment's ChatSessionPresenter, but only if the file exists.
 */
package app.chat.session;

import app.chat3.ChatSessionPresenter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import audio.VoiceRecordCallback;

import com.vellano.vellano.R;

import java.io.File;

public class ProgressPopup implements VoiceRecordCallback {
    public final SessionFragment fragment;
    /**
     * Set by show() and cleared by dismiss(); the three view fields below are filled and emptied
     * together with it, so checking this one field is enough before touching them.
     */
    public PopupWindow popupWindow;
    public TextView percentText;
    public ImageView statusImage;
    public TextView statusText;

    public ProgressPopup(SessionFragment sessionFragment) {
        this.fragment = sessionFragment;
    }

    @Override // audio.VoiceRecordCallback
    public void updateTimer(final int i) {
        if (this.popupWindow != null) {
            this.statusImage.setVisibility(8);
            this.statusText.setVisibility(0);
            this.statusText.setText(R.string.chat_recording_status_recording);
            this.statusText.setBackgroundResource(R.drawable.chat_recording_status_normal_background);
            // The count is written as plain decimal text, e.g. 12 becomes "12", and the percent
            // text is made visible again after showCancel or showRecording changed it.
            this.percentText.setText(String.format("%s", new Object[]{Integer.valueOf(i)}));
            this.percentText.setVisibility(0);
        }
    }

    @Override // audio.VoiceRecordCallback
    public void updateVolume(final int i) {
        // Integer division maps the volume to eight level images in steps of five. For example, 0
        // to 4 give level 1, and 12 gives 12 / 5 = 2, so level 3. Anything that lands outside 0 to
        // 6, such as 35 and above, falls to the default, level 8.
        switch (i / 5) {
            case 0:
                this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_1);
                return;
            case 1:
                this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_2);
                return;
            case 2:
                this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_3);
                return;
            case 3:
                this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_4);
                return;
            case 4:
                this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_5);
                return;
            case 5:
                this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_6);
                return;
            case 6:
                this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_7);
                return;
            default:
                this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_8);
                return;
        }
    }

    @Override // audio.VoiceRecordCallback
    public void showCancel() {
        if (this.popupWindow != null) {
            this.percentText.setVisibility(8);
            this.statusImage.setVisibility(0);
            this.statusImage.setImageResource(R.mipmap.chat_recording_status_normal);
            this.statusText.setVisibility(0);
            this.statusText.setText(R.string.chat_recording_status_sending);
            this.statusText.setBackgroundResource(R.drawable.chat_recording_status_sending_background);
        }
    }

    @Override // audio.VoiceRecordCallback
    public void reset() {
    }

    @Override // audio.VoiceRecordCallback
    public void dismiss() {
        // The field is read once into a local. After closing, every view reference is dropped, so
        // the guarded update methods become no-ops and a later show() builds fresh views.
        PopupWindow window = this.popupWindow;
        if (window != null) {
            window.dismiss();
            this.popupWindow = null;
            this.statusImage = null;
            this.statusText = null;
            this.percentText = null;
        }
    }

    @Override // audio.VoiceRecordCallback
    public void show() {
        // Each call inflates a new layout and looks up the three views by id before the popup is
        // created. The popup is placed against the fragment's header layout and then made not
        // focusable and not touchable.
        View inflate = View.inflate(this.fragment.context, R.layout.chat_recording_status, null);
        this.statusImage = (ImageView) inflate.findViewById(R.id.recording_status_image);
        this.statusText = (TextView) inflate.findViewById(R.id.recording_status_text);
        this.percentText = (TextView) inflate.findViewById(R.id.recording_percent_text);
        this.popupWindow = new PopupWindow(inflate, -1, -1);
        this.popupWindow.showAtLocation(this.fragment.headerLayout, 17, 0, 0);
        this.popupWindow.setFocusable(false);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setTouchable(false);
    }

    @Override // audio.VoiceRecordCallback
    public void showTooShort() {
        if (this.popupWindow != null) {
            this.statusImage.setImageResource(R.mipmap.chat_recording_status_failure);
            this.statusText.setText(R.string.chat_recording_status_too_short);
        }
    }

    @Override // audio.VoiceRecordCallback
    public void showRecording() {
        if (this.popupWindow != null) {
            this.statusImage.setVisibility(0);
            this.statusImage.setImageResource(R.mipmap.chat_recording_volume_level_1);
            this.statusText.setVisibility(0);
            this.statusText.setText(R.string.chat_recording_status_recording);
            this.statusText.setBackgroundResource(R.drawable.chat_recording_status_normal_background);
            this.percentText.setVisibility(8);
        }
    }

    @Override // audio.VoiceRecordCallback
    public void sendVoice(Uri uri, int i) {
        // The Uri's path is checked on disk first; only an existing file is sent, with its path
        // and the count i passed on to the presenter.
        if (new File(uri.getPath()).exists()) {
            ((ChatSessionPresenter) SessionFragment.getPresenter(this.fragment)).sendVoice(uri.getPath(), i);
        }
    }
}
