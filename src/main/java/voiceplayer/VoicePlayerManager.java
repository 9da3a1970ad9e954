/*
 * Plays voice clips from URLs through one MediaPlayer held by a process-wide instance, and
 * switches the audio route between speaker, earpiece and headset. play resets the player, starts
 * asynchronous preparation and installs VoicePreparedListener, VoiceCompletionListener and
 * VoiceErrorListener, which reach back into this class through its static accessors. Transient
 * audio focus is held from play until stop or an error. A caller's completion listener is invoked
 * when playback ends, is stopped or fails.
 */
package voiceplayer;

import android.app.Service;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.vellano.vellano.ui.thought.model.VoiceBean;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 *语音播放管理器
 */
public class VoicePlayerManager {
    public static final String TAG = "VoicePlayerManage1";

    public Context context;
    public static VoicePlayerManager instance;
    public MediaPlayer mediaPlayer;
    /**
     * URL of the clip being played, or empty when idle; play compares against it to decide whether
     * to toggle playback off.
     */
    public String currentUrl = "";
    /**
     * The caller's listener for the current clip, called by stop, by the error listener and on
     * setup failure.
     */
    public OnCompletionListener completionListener;
    public AudioManager audioManager;
    /**
     * Set to true by switchToHeadset and to false by enableSpeaker; nothing in this class reads
     * it.
     */
    public boolean headsetMode = false;
    public OnPreparedListener preparedListener;

    /**
     * A single listener instance is kept so that abandonAudioFocus releases the same registration
     * that requestAudioFocus made.
     */
    public final AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioFocusListener(this);

    /**
     * Leaves context and audioManager null; muteMusic returns early for such an instance.
     */
    public VoicePlayerManager() {

    }

    public VoicePlayerManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Service.AUDIO_SERVICE);
        initPlayer();
    }

    public void setPreparedListener(OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    /**
     * Keeps the application context rather than the caller's, so the shared instance does not hold
     * on to an activity. Only the first caller's context is used; later arguments are ignored.
     */
    public static VoicePlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VoicePlayerManager.class) {
                if (instance == null) {
                    instance = new VoicePlayerManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    /**
     * Recreates the player on demand, for example after releasePlayer has set it to null.
     */
    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            initPlayer();
        }
        return mediaPlayer;
    }

    /**
     * 初始化语音播放器
     */
    public void initPlayer()  {
        synchronized (this) {
            mediaPlayer = createMediaPlayer(context);
        }
    }

    /**
     * Below API 19 the plain player is returned without the subtitle setup or the audio attributes
     * further down.
     */
    private MediaPlayer createMediaPlayer(Context context) {
        MediaPlayer mp = new MediaPlayer();
        if (Build.VERSION.SDK_INT < 19) {
            return mp;
        }
        //初始化 MediaPlayer.mSubtitleController
        try {
            // Reflection builds an android.media.SubtitleController with a null time provider and
            // listener, then installs it through setSubtitleAnchor. Any exception here is only
            // logged, and the player is still returned.
            Class<?> cMediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
            Class<?> cSubtitleController = Class.forName("android.media.SubtitleController");
            Class<?> iSubtitleControllerAnchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> iSubtitleControllerListener = Class.forName("android.media.SubtitleController$Listener");

            Constructor constructor = cSubtitleController.getConstructor(new Class[]{Context.class, cMediaTimeProvider, iSubtitleControllerListener});

            Object subtitleInstance = constructor.newInstance(context, null, null);

            Field f = cSubtitleController.getDeclaredField("mHandler");

            f.setAccessible(true);
            try {
                // new Handler() binds to the calling thread's Looper; on a thread without one it
                // throws, and the outer catch logs the exception.
                f.set(subtitleInstance, new Handler());
            } catch (IllegalAccessException e) {
                // Returns before the audio attributes below are applied.
                return mp;
            } finally {
                f.setAccessible(false);
            }

            Method setsubtitleanchor = mp.getClass().getMethod("setSubtitleAnchor", cSubtitleController, iSubtitleControllerAnchor);
            setsubtitleanchor.invoke(mp, subtitleInstance, null);
        } catch (Exception e) {
            Log.d(TAG, "getMediaPlayer crash ,exception = " + e);
        }
        // API 24 and above describe the stream with AudioAttributes (media usage, music content);
        // older versions use the music stream type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            mp.setAudioAttributes(attributes);
        } else {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        return mp;
    }

    /**
     * 播放语音消息
     *
     * @param completionListener 播放完成事件监听
     */
    public void play(final VoiceBean voiceBean, OnCompletionListener completionListener) {
        if (mediaPlayer == null) {
            initPlayer();
        }
        // Acts as a toggle: calling play for the clip already playing stops it and returns. For a
        // different clip, the current one is stopped first, which also notifies the old completion
        // listener.
        if (mediaPlayer.isPlaying()) {
            if (voiceBean.getVoiceUrl().equals(currentUrl)) {
                stop();
                return;
            } else {
                stop();
            }
        }
        // Takes transient audio focus before playback so other audio can pause; stop or the error
        // listener gives it back.
        muteMusic(true);

        currentUrl = voiceBean.getVoiceUrl();
        this.completionListener = completionListener;
        try {
            // reset returns the player to its idle state, which setDataSource requires after any
            // earlier clip.
            mediaPlayer.reset();
//设置数据源
            mediaPlayer.setDataSource(voiceBean.getVoiceUrl());
//设置播放状态监听
            mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(this));
//设置准备就绪监听
            mediaPlayer.setOnPreparedListener(new VoicePreparedListener(this));
//异步缓冲
            mediaPlayer.prepareAsync();
//出错时监听
            mediaPlayer.setOnErrorListener(new VoiceErrorListener(this));
        } catch (Exception e) {
            Log.e(TAG, "play: MediaPlayer Exception");
            e.printStackTrace();
            // On setup failure the caller is notified once through its completion listener and the
            // listener is dropped, matching the error path in VoiceErrorListener.
            currentUrl = "";
            if (this.completionListener != null) {
                this.completionListener.onCompletion(mediaPlayer);
            }
            this.completionListener = null;
        }
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * 停止播放语音
     */
    public void stop() {
        // The completion listener is called but not cleared, so each later stop calls it again
        // until play or setCompletionListener replaces it.
        currentUrl = "";
        mediaPlayer.stop();
        mediaPlayer.reset();
        muteMusic(false);
        if (completionListener != null) {
            completionListener.onCompletion(mediaPlayer);
        } else {
            Log.d(TAG, "stop: onCompletionListener is null");
        }
    }

    /**
     * 是否正在播放语音
     */
    public boolean isPlaying() {
        // Creates a player first if none exists, so the check always runs against a live player.
        if (mediaPlayer == null) {
            initPlayer();
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * Unlike destroyPlayer, this first removes the completion and prepared callbacks. It treats
     * any exception as released, leaving the field null either way, and a later play recreates the
     * player.
     */
    public void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            mediaPlayer = null;
        }
    }

    public void destroyPlayer() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * 设置语音播放结束事件监听
     *
     * @param completionListener 事件监听
     */
    public void setCompletionListener(OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    /**
     * 切换到扬声器
     */
    public void enableSpeaker() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        headsetMode = false;
        Log.i(TAG, "changeToSpeaker: 切换到外放");
    }

    /**
     * 切换到听筒
     */
    public void enableEarpiece() {
        // Routes playback to the earpiece through communication mode on API 11 and above, and
        // through in-call mode before that; headsetMode is left unchanged.
        audioManager.setSpeakerphoneOn(false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    /**
     * 切换到耳机模式
     */
    public void switchToHeadset() {
        // Turns the speaker off and raises the voice-call stream to its maximum; flag 0 means no
        // volume UI is shown.
        audioManager.setSpeakerphoneOn(false);
        //为语音播放设置最大音量
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);

        headsetMode = true;
        Log.i(TAG, "changeToHeadset: 切换到耳机模式");
    }

    private void resetAudioMode() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * 暂停背景音乐
     *
     * @param bMute 是否暂停
     */
    public void muteMusic(boolean bMute) {
        // Instances built with the no-argument constructor have no context, so for them focus is
        // neither requested nor released.
        if (context == null) return;
        AudioManager am = (AudioManager) context.getSystemService(Service.AUDIO_SERVICE);
        boolean bSuccess = false;
        if (bMute) {
            // Requests transient focus on the music stream. The result is only logged, and
            // playback goes ahead even if focus is denied.
            bSuccess = (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == am.requestAudioFocus(
                    mAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT));
        } else {
            bSuccess = (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == am.abandonAudioFocus(mAudioFocusChangeListener));
        }
        Log.i(TAG, "pauseMusic bMute=" + bMute + " result=" + bSuccess);
    }

    /**
     * Static accessors through which the listener classes in this package read and change this
     * manager's fields.
     */
    public static MediaPlayer.OnPreparedListener getPreparedListener(VoicePlayerManager manager) {
        return manager.preparedListener;
    }

    public static MediaPlayer.OnCompletionListener getCompletionListener(VoicePlayerManager manager) {
        return manager.completionListener;
    }

    public static MediaPlayer getMediaPlayers(VoicePlayerManager manager) {
        return manager.mediaPlayer;
    }

    /**
     * Returns the value passed in, not the previous one.
     */
    public static String setCurrentUrl(VoicePlayerManager manager, String currentUrl) {
        manager.currentUrl = currentUrl;
        return currentUrl;
    }

    public static OnCompletionListener setCompletionListenerOf(VoicePlayerManager manager, OnCompletionListener completionListener) {
        manager.completionListener = completionListener;
        return completionListener;
    }
}
