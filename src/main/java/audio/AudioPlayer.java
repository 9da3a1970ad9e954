/*
 * Single shared MediaPlayer wrapper for voice messages. play stops whatever is playing, prepares
 * the new uri asynchronously and reports its progress to the PlaybackListener. stop and the
 * completion and error callbacks all end in release, which clears player, playingUri and listener
 * together, so the fields only ever describe the voice now playing.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import app.media.PlaybackListener;

import java.io.IOException;

/**
 * Plays one voice message at a time: playing another one stops the current first.
 */
public class AudioPlayer {
    /**
     * Created on the first getInstance call; all screens share this one object, which keeps
     * playback to one voice at a time.
     */
    public static AudioPlayer instance;

    public MediaPlayer player;
    public Uri playingUri;
    public PlaybackListener listener;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * Starts playing uri once it is prepared; the listener hears onStart, then onComplete or
     * onStop. A voice that cannot be opened ends at once with onStop.
     */
    public void play(Context context, final Uri uri, final PlaybackListener playbackListener) {
        // The previous voice's listener hears onStop before the new voice is set up.
        stop();
        playingUri = uri;
        listener = playbackListener;
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback starts only once preparation is done, so onStart comes then and not when play
        // returns.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            if (playbackListener != null) {
                playbackListener.onStart(uri);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // Released before onComplete, so a listener that starts the next voice from onComplete
            // finds nothing playing.
            release();
            if (playbackListener != null) {
                playbackListener.onComplete(uri);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error as handled, so the completion listener is not called
            // as well; stop sends onStop.
            stop();
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A uri that cannot be opened ends at once through stop, which reports onStop.
            stop();
        }
    }

    /** Stops the voice being played, if any; its listener hears onStop. */
    public void stop() {
        // Copied before release clears the fields, so onStop gets the stopped voice's uri and
        // listener.
        Uri uri = playingUri;
        PlaybackListener stopped = listener;
        // When nothing is playing, no onStop is sent.
        if (player == null) {
            return;
        }
        release();
        if (stopped != null) {
            stopped.onStop(uri);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
        }
        player = null;
        playingUri = null;
        listener = null;
    }
}
