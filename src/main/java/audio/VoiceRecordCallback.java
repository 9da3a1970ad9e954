package audio;

import android.net.Uri;

/**
 * What the chat screen shows while AudioRecorder records a voice message, and where the finished
 * recording goes.
 */
public interface VoiceRecordCallback {
    /** Recording has started: show the overlay. */
    void show();

    /** Recording, finger on the button. */
    void showRecording();

    /** Finger moved off the button: letting go now cancels the recording. */
    void showCancel();

    /** The recording was shorter than a second and is dropped. */
    void showTooShort();

    /** The overlay goes away. */
    void dismiss();

    /** Loudness of the microphone, 0 and up. */
    void updateVolume(int volume);

    /** Seconds left before the maximum length stops the recording. */
    void updateTimer(int time);

    /** The recorder is idle again. */
    void reset();

    /** A finished recording of duration seconds. */
    void sendVoice(Uri uri, int duration);
}
