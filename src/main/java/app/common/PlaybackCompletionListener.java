/*
 * Routes the MediaPlayer's end of playback into LocalAudioPlayer.stop, which cancels progress
 * updates and notifies the caller's completion listener.
 */
package app.common;

import android.media.MediaPlayer;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{

    public final LocalAudioPlayer player;

    public PlaybackCompletionListener(LocalAudioPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        this.player.stop();
    }

}
