/*
 * Audio-focus callback for VoicePlayerManager's focus requests. It only logs each change, so
 * losing focus does not pause or stop voice playback.
 */
package voiceplayer;

import android.media.AudioManager;
import android.util.Log;

/**
 * 音频焦点变化监听
 */
public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final VoicePlayerManager playerManager;

    public AudioFocusListener(VoicePlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d(VoicePlayerManager.TAG, "onAudioFocusChange focusChange = " + focusChange);
    }
}
