/*
 * Records voice messages for hold-to-talk and drives the overlay through VoiceRecordCallback.
 * startRecord opens the microphone into a new .aac file and starts a repeating tick on a
 * main-looper handler. cancelRecord and resumeRecord only flip canceling and switch the overlay.
 * stopRecord ends the tick and then either deletes the file or hands it to sendVoice. Every method
 * checks the recording and canceling flags first, so calls out of order do nothing.
 */
package audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Hold-to-talk recorder of the chat screens, one for the whole app. The screen starts it when the
 * button is pressed, switches it between recording and canceling as the finger leaves and comes
 * back, and stops it when the finger is lifted: a canceled or too short recording is dropped, any
 * other goes to the listener's sendVoice. The listener also drives the overlay shown meanwhile.
 */
public class AudioRecorder {
    /** How often the loudness and the time left are reported. */
    public static final int TICK_MS = 150;
    /** The time left is shown from this many seconds before the maximum length. */
    public static final int COUNTDOWN_SECONDS = 10;

    /**
     * Built with the application context, so it outlives the screen that first asked for it.
     */
    public static AudioRecorder instance;

    public Context context;
    /**
     * Main-looper handler that runs the tick and the delayed dismiss.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public MediaRecorder mediaRecorder;
    public VoiceRecordCallback listener;
    public String outputPath;
    /** Seconds; a recording that reaches it is stopped and sent. */
    public int maxDuration = 60;
    /**
     * The file of the current or last recording; it is deleted when the recording is dropped.
     */
    public File file;
    /**
     * Uses elapsedRealtime, so changes to the wall clock do not affect the length.
     */
    public long startTime;
    public boolean recording = false;
    public boolean canceling = false;
    /**
     * The delayed dismiss after a too-short warning, kept so the next startRecord can run it
     * early.
     */
    private Runnable pendingDismiss;

    public Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // Whole seconds left: with maxDuration at 60, 52.3 s in gives 60 - 52 = 8, which is
            // shown as the countdown.
            int left = maxDuration - (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            if (left <= 0) {
                // At 60 s, left is 0 and stopRecord sends the recording, or drops it if the finger
                // is off the button.
                stopRecord();
                return;
            }
            // While canceling, the overlay shows the cancel hint and gets no updates, but the tick
            // keeps running so the maximum length still ends the recording.
            if (listener != null && !canceling) {
                if (left <= COUNTDOWN_SECONDS) {
                    listener.updateTimer(left);
                } else {
                    listener.updateVolume(getVolume());
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public AudioRecorder(Context context) {
        this.context = context;
    }

    public static synchronized AudioRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecorder(context.getApplicationContext());
        }
        return instance;
    }

    public void setMaxDuration(int seconds) {
        // Takes effect on the next tick, because the tick reads maxDuration every time.
        this.maxDuration = seconds;
    }

    /** The folder the recordings are written to. */
    public void setOutputPath(String path) {
        this.outputPath = path;
    }

    public void setListener(VoiceRecordCallback listener) {
        this.listener = listener;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        // Named by the current time in milliseconds, inside the folder set through setOutputPath.
        file = new File(outputPath, System.currentTimeMillis() + ".aac");
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // Any failure to set up or start releases the recorder and removes the file; recording
            // stays false and the listener hears nothing.
            releaseRecorder();
            file.delete();
            return;
        }
        // The flags are set only after start succeeded, so cancel, resume and stop all ignore a
        // failed start.
        recording = true;
        canceling = false;
        if (pendingDismiss != null) {
            // The last overlay goes now, so its late dismiss can't hide the new one.
            handler.removeCallbacks(pendingDismiss);
            pendingDismiss.run();
            pendingDismiss = null;
        }
        // Timing starts after start returned, so the setup time is not counted.
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.show();
            listener.showRecording();
        }
        // The first tick comes one TICK_MS after the start.
        handler.postDelayed(tick, TICK_MS);
    }

    /** The finger left the button: the recording goes on, but letting go drops it. */
    public void cancelRecord() {
        // Once canceling, further calls do nothing until resumeRecord.
        if (!recording || canceling) {
            return;
        }
        canceling = true;
        if (listener != null) {
            listener.showCancel();
        }
    }

    /** The finger came back onto the button. */
    public void resumeRecord() {
        if (!recording || !canceling) {
            return;
        }
        canceling = false;
        if (listener != null) {
            listener.showRecording();
        }
    }

    /** Ends the recording and sends it, unless it was canceled or is shorter than a second. */
    public void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        // Removed here so that no tick runs after the recording has ended.
        handler.removeCallbacks(tick);
        // Truncated to whole seconds: 0.9 s gives 0, which counts as too short, and 1.9 s is sent
        // as 1.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        // The recorder is stopped before the file is deleted or sent, so a sent file is complete.
        releaseRecorder();
        // Kept in a local so the delayed dismiss goes to this listener even if setListener
        // replaces it later.
        final VoiceRecordCallback callback = listener;
        if (canceling || seconds < 1) {
            file.delete();
            if (callback != null) {
                if (canceling) {
                    callback.dismiss();
                } else {
                    // The warning stays up for a moment before the overlay goes.
                    callback.showTooShort();
                    pendingDismiss = callback::dismiss;
                    handler.postDelayed(pendingDismiss, 1000);
                }
                // reset is called straight after the overlay calls in both cases, so it runs
                // before the delayed dismiss.
                callback.reset();
            }
            return;
        }
        if (callback != null) {
            callback.dismiss();
            // The overlay is dismissed, the voice sent and the overlay reset, in that order; the
            // length sent is the truncated seconds above.
            callback.sendVoice(Uri.fromFile(file), seconds);
            callback.reset();
        }
    }

    /** Frees the microphone; a recording still running is dropped without telling the listener. */
    public void release() {
        handler.removeCallbacks(tick);
        // Only a running recording has a file to delete. The listener is not told, and no overlay
        // is dismissed.
        if (recording) {
            recording = false;
            releaseRecorder();
            file.delete();
        }
    }

    /** Loudness in decibels above the quiet level, as the volume icons count it (0 to about 40). */
    private int getVolume() {
        // Worked: an amplitude of 6000 gives a ratio of 10 and so 20; any amplitude up to 600
        // gives 0.
        double ratio = mediaRecorder.getMaxAmplitude() / 600.0;
        return ratio > 1 ? (int) (20 * Math.log10(ratio)) : 0;
    }

    /**
     * Every path that ends a recording goes through here, so the microphone is freed whatever the
     * outcome.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopping right after start, before any audio arrived, fails; the file is unusable then.
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
