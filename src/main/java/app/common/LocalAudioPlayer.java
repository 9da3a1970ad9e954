/*
 * Plays one audio file at a time through a MediaPlayer and reports progress once per second.
 * startPlayback resets the player and prepares it asynchronously. PlaybackPreparedListener then
 * starts playback and a Timer whose ProgressTimerTask posts to progressHandler, and
 * ProgressHandler calls the ProgressListener on that handler's thread. A normal finish, a prepare
 * error and stop all end in the caller's completion listener. After release the MediaPlayer is
 * null, so no other method may be called.
 */
package app.common;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import app.net.MediaUtils;

public class LocalAudioPlayer
{
    public static final String TAG = "LocalAudioPlayerUtil";

    /**
     * currentSeconds is rounded from the player position; durationSeconds is the value read in
     * setDataSource.
     */
    public static interface ProgressListener
    {
        void onProgress(MediaPlayer player, int currentSeconds, int durationSeconds);
    }

    public MediaPlayer mediaPlayer;

    public String dataSource;

    public MediaPlayer.OnCompletionListener completionListener;

    public MediaPlayer.OnPreparedListener preparedListener;

    public ProgressListener progressListener;

    /**
     * A cancelled Timer cannot be reused, so scheduleProgressUpdates makes a new Timer and task
     * for every playback.
     */
    public Timer progressTimer;

    public TimerTask progressTask;

    public int durationSeconds;

    public LocalAudioPlayer()
    {
        this.initPlayer();

    }

    private void initPlayer()
    {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * The implicit no-argument Handler constructor binds it to the Looper of the thread that
     * constructs this object. Construct on a thread that has one, such as the main thread;
     * progress callbacks run there.
     */
    public Handler progressHandler = new ProgressHandler(this);

    private void scheduleProgressUpdates()
    {
        this.progressTimer = new Timer();
        this.progressTask = new ProgressTimerTask(this);
        // The first tick comes after one second, then one per second, on the Timer's own thread.
        this.progressTimer.schedule(this.progressTask, 1000, 1000);
    }

    public void setDataSource(String dataSource)
    {
        this.dataSource = dataSource;

        // The duration comes from MediaUtils for the file path, not from the MediaPlayer.
        this.durationSeconds = MediaUtils.getVideoDurationSeconds(dataSource);
    }

    public void startPlayback(String dataSource)
    {
        // A call while audio is playing is ignored, even when it names a different path.
        if (mediaPlayer.isPlaying())
        {
            return;
        }

        setDataSource(dataSource);

        // reset returns the player to the idle state so that setDataSource may be called again.
        mediaPlayer.reset();
        try
        {
            mediaPlayer.setDataSource(this.dataSource);

            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this));
            // Preparation finishes later in PlaybackPreparedListener, which starts playback;
            // nothing is playing when this method returns.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this));

        }
        catch (IOException e)
        {
            e.printStackTrace();
            // A source that cannot be opened is reported as a completion right away.
            if (completionListener != null)
            {
                completionListener.onCompletion(mediaPlayer);
            }
        }
    }

    /**
     * Also reached from PlaybackCompletionListener when playback ends, which is how the caller's
     * completion listener hears of a normal finish.
     */
    public void stop()
    {
        mediaPlayer.stop();
        mediaPlayer.reset();

        if (null != this.progressTask)
        {
            this.progressTask.cancel();
        }

        if (null != this.progressTimer)
        {
            this.progressTimer.cancel();
        }

        if (completionListener != null)
        {
            completionListener.onCompletion(mediaPlayer);
        }
    }

    public boolean isPlaying()
    {
        return mediaPlayer.isPlaying();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener completionListener)
    {
        this.completionListener = completionListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener preparedListener)
    {
        this.preparedListener = preparedListener;
    }

    public void setProgressListener(ProgressListener progressListener)
    {
        this.progressListener = progressListener;
    }

    /**
     * Unlike stop, this does not notify the completion listener.
     */
    public void release()
    {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;


        if (null != this.progressTask)
        {
            this.progressTask.cancel();
            this.progressTask = null;
        }

        if (null != this.progressTimer)
        {
            this.progressTimer.cancel();
            this.progressTimer = null;
        }
    }

    /**
     * Static accessors that the listener, timer and handler classes use to read this player's
     * state.
     */
    public static MediaPlayer getMediaPlayer(LocalAudioPlayer player)
    {
        return player.mediaPlayer;
    }

    public static ProgressListener getProgressListener(LocalAudioPlayer player)
    {
        return player.progressListener;
    }

    public static int getDurationSeconds(LocalAudioPlayer player)
    {
        return player.durationSeconds;
    }

    public static void startProgressTimer(LocalAudioPlayer player)
    {
        player.scheduleProgressUpdates();
    }

    public static MediaPlayer.OnPreparedListener getPreparedListener(LocalAudioPlayer player)
    {
        return player.preparedListener;
    }


    public static MediaPlayer.OnCompletionListener getCompletionListener(LocalAudioPlayer player)
    {
        return player.completionListener;
    }


    public static Handler getProgressHandler(LocalAudioPlayer player)
    {
        return player.progressHandler;
    }
}
