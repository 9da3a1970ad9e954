/*
 * Plays and stops voice clips through a VoicePlayerManager taken from getInstance, and relays its
 * prepared and completed events to a VoicePlayCallback. startPlayback hands the player a
 * VoiceCompletionListener and a VoicePreparedListener, which read the callback and the player
 * through the static accessors.
 */
package app.dynamic;

import android.content.Context;

import com.vellano.vellano.ui.thought.model.VoiceBean;

import app.net.StringUtils;
import voiceplayer.VoicePlayerManager;

/**
 * Description: 专门负责处理语音
 */

public class VoicePlayPresenter {

    public static final String TAG = "EaseChatVoicePresenter";

    public VoicePlayerManager player;
    public VoicePlayCallback callback;

    public VoicePlayPresenter(Context context, VoicePlayCallback callback) {
        this.player = VoicePlayerManager.getInstance(context);
        this.callback = callback;
    }

    /**
     * 中止正在播放的语音
     */
    public void stopPlayback() {
        if(player.isPlaying()) {
            player.stop();
        }
    }

    public interface VoicePlayCallback {
        void onPrepared();

        void onCompleted();
    }

    public void stopPlaybackIfSame(VoiceBean voiceBean) {
        // Stops only when the given clip's URL is non-empty and equals the URL the player is on,
        // so a different clip keeps playing.
        if(!StringUtils.isEmpty(voiceBean.getVoiceUrl()) && voiceBean.getVoiceUrl().equals(getPlayer(this).getCurrentUrl())) {
            getPlayer(this).stop();
        }
    }

    /**
     * 开始播放语音
     */
    public void startPlayback(VoiceBean voiceBean) {
        player.play(voiceBean, new VoiceCompletionListener(this));
        player.setPreparedListener(new VoicePreparedListener(this));
    }

    public static VoicePlayCallback getCallback(VoicePlayPresenter presenter) {
        return presenter.callback;
    }

    public static VoicePlayerManager getPlayer(VoicePlayPresenter presenter) {
        return presenter.player;
    }
}
