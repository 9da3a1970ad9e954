/*
 * Runs when voice playback ends. It tells the presenter's callback, if one is set, that playback
 * completed, then detaches both the prepared and the completion listener from the player.
 */
package app.dynamic;

import android.media.MediaPlayer;

public class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VoicePlayPresenter presenter;

    public VoiceCompletionListener(VoicePlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (VoicePlayPresenter.getCallback(presenter) != null) {
            VoicePlayPresenter.getCallback(presenter).onCompleted();
        }
        VoicePlayPresenter.getPlayer(presenter).setPreparedListener(null);
        VoicePlayPresenter.getPlayer(presenter).setCompletionListener(null);
    }
}
