/*
 * Forwards the player's prepared event to the presenter's callback when one is set; with a null
 * callback it does nothing.
 */
package app.dynamic;

import android.media.MediaPlayer;

public class VoicePreparedListener implements MediaPlayer.OnPreparedListener {

    public final VoicePlayPresenter presenter;

    public VoicePreparedListener(VoicePlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (VoicePlayPresenter.getCallback(presenter) != null) {
            VoicePlayPresenter.getCallback(presenter).onPrepared();
        }
    }

}
