/*
 * Switches the hold-to-record UI into playing mode once the player is ready: pink play icon,
 * rhythm animation shown, discard icon hidden during playback, and the checking label.
 */
package record;

import android.media.MediaPlayer;
import android.view.View;

import app.R;
import app.util3.DateUtils;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioRecordHelper helper;

    public PlayerPreparedListener(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        helper.binding.pauseButton.setImageResource(R.drawable.icon_play_pink);
        helper.binding.gifView.setVisibility(View.VISIBLE);
        helper.binding.gifView.setImageResource(R.drawable.gif_rhythm);
        helper.binding.iconView.setVisibility(View.GONE);

        // Starts the progress text at 00:00 against the total, for example 00:00/ followed by
        // formatDuration(7) for a 7-second take; PlayerProgressListener then updates the left
        // part.
        helper.binding.timer.setText("00:00/" + DateUtils.formatDuration(helper.seconds));
        helper.binding.label.setText(helper.activity.getString(R.string.recording_checking));
    }
}
