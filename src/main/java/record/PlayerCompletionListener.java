/*
 * Returns the hold-to-record UI to its review state when playback ends: green play icon, visible
 * discard icon, hidden animation, the check label, and the total length alone in the timer.
 */
package record;

import android.media.MediaPlayer;
import android.view.View;

import app.R;
import app.util3.DateUtils;

public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioRecordHelper helper;

    public PlayerCompletionListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        helper.binding.pauseButton.setImageResource(R.drawable.icon_play_green);
        helper.binding.iconView.setVisibility(View.VISIBLE);
        helper.binding.gifView.setVisibility(View.GONE);

        // Replaces the current/total progress text with the total length only.
        helper.binding.timer.setText(DateUtils.formatDuration(helper.seconds));
        helper.binding.label.setText(helper.activity.getString(R.string.recording_check));
    }
}
