/*
 * Starts playback once asynchronous preparation finishes, then starts the progress timer, then
 * forwards the event to the caller's prepared listener, in that order.
 */
package app.common;

import android.media.MediaPlayer;

public class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener
{

    public final LocalAudioPlayer player;

    public PlaybackPreparedListener(LocalAudioPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        mp.start();
        // The timer starts only after start, so its isPlaying checks see the player running.
        LocalAudioPlayer.startProgressTimer(this.player);

        if(LocalAudioPlayer.getPreparedListener(this.player) != null)
        {
            LocalAudioPlayer.getPreparedListener(this.player).onPrepared(mp);
        }
    }

}
