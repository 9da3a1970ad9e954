/*
 * Records the microphone to one AAC file through a MediaRecorder that exists only while a
 * recording runs, so a non-null mediaRecorder is the single sign that recording is active. start
 * builds and starts the recorder, then posts amplitudeTask to a main-looper Handler, which samples
 * and reposts itself every AMPLITUDE_MS. stop and cancel both go through release, which
 * unschedules sampling and frees the recorder, and only then report to the listener. Calling
 * either with nothing running does nothing and reports nothing.
 */
package app.common;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone as AAC into one file (dir + fileName; a new recording overwrites it).
 * While recording, the listener hears the loudness every AMPLITUDE_MS; stop ends with onFinish
 * and the length in milliseconds, cancel deletes the file and ends with onCancel.
 */
public class AudioRecorder {
    /**
     * Also the delay before the first sample, so no amplitude arrives during the first 100 ms of a
     * recording.
     */
    public static final int AMPLITUDE_MS = 100;

    public interface RecordListener {
        void onAmplitude(double amplitude, long createdAt);

        void onFinish(String path, int milliseconds);

        void onCancel();
    }

    public final String path;
    public RecordListener listener;
    public MediaRecorder mediaRecorder;
    public long startTime;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable amplitudeTask = new Runnable() {
        @Override
        public void run() {
            // Ends the self-posting chain once release has cleared the recorder.
            if (mediaRecorder == null) {
                return;
            }
            if (listener != null) {
                // getMaxAmplitude gives the peak since its previous call, so each value covers
                // roughly the last AMPLITUDE_MS.
                listener.onAmplitude(mediaRecorder.getMaxAmplitude(), System.currentTimeMillis());
            }
            handler.postDelayed(this, AMPLITUDE_MS);
        }
    };

    public AudioRecorder(String dir, String fileName) {
        new File(dir).mkdirs();
        this.path = new File(dir, fileName).getPath();
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (mediaRecorder != null) {
            return;
        }
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // Any failure in setup or start leaves no recorder behind and fires no callback, so
            // the listener simply hears nothing.
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }
        // Taken only after start succeeded. elapsedRealtime is not moved by wall-clock changes, so
        // the length that stop reports stays correct.
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(amplitudeTask, AMPLITUDE_MS);
    }

    public void stop() {
        if (!release()) {
            return;
        }
        if (listener != null) {
            listener.onFinish(path, (int) (SystemClock.elapsedRealtime() - startTime));
        }
    }

    public void cancel() {
        if (!release()) {
            return;
        }
        // Deleted only after release, when the recorder has closed the file.
        new File(path).delete();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** Ends a running recording; false when none was running. */
    private boolean release() {
        if (mediaRecorder == null) {
            return false;
        }
        // Unscheduled first so that no sample asks a stopped recorder for its amplitude.
        handler.removeCallbacks(amplitudeTask);
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopping before any audio arrived fails; the file is then unusable.
        }
        mediaRecorder.release();
        mediaRecorder = null;
        return true;
    }
}
