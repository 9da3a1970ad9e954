/*
 * Callbacks AudioPlayer sends with the Uri of the voice it plays: its start, an early stop, or
 * playback reaching the end.
 */
package app.media;

import android.net.Uri;

/**
 * Playback events of AudioPlayer for the voice it plays.
 */
public interface PlaybackListener {
    void onStart(Uri uri);

    /** Stopped before the end: another voice was played, or stop was called. */
    void onStop(Uri uri);

    void onComplete(Uri uri);
}
