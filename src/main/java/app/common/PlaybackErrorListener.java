/*
 * Turns a MediaPlayer error into a call to the caller's completion listener, without stopping the
 * player or cancelling the progress timer.
 */
package app.common;

import android.media.MediaPlayer;

public class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final LocalAudioPlayer player;

    public PlaybackErrorListener(LocalAudioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        if (LocalAudioPlayer.getCompletionListener(this.player) != null) {
            LocalAudioPlayer.getCompletionListener(this.player).onCompletion(LocalAudioPlayer.getMediaPlayer(this.player));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
