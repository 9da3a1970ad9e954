/*
 * Previews a freshly recorded audio clip through a GifChronometerBinding2. bind stores the file
 * path and length and installs the click listeners. A tap on the root layout creates a
 * VoicePlayPresenter once and starts playback of a cached VoiceBean. The presenter then calls back
 * onPrepared, which starts the chronometer with an AudioTimerTickListener capped at the stored
 * duration, and onCompleted, which stops it and shows the full length again. A tap on the view
 * with id icon opens a confirmation dialog whose DeleteAudioConfirmListener calls play and then
 * AudioPreviewCallback.onAudioDeleted.
 */
package app.timeline;

import app.dialog.ConfirmDialog;

import app.databinding.GifChronometerBinding2;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.VoiceBean;

import app.dynamic.VoicePlayPresenter;

import app.util3.DateUtils;

public class AudioPreviewHelper implements View.OnClickListener, VoicePlayPresenter.VoicePlayCallback {
    public Context context;
    public String audioPath;
    public int duration;
    public GifChronometerBinding2 binding;
    public VoiceBean voice;
    public VoicePlayPresenter player;
    /**
     * Receives onAudioDeleted after the user confirms deletion. It may be null, and
     * DeleteAudioConfirmListener checks it before calling.
     */
    public AudioPreviewCallback callback;


    private VoiceBean buildVoice() {
            if (voice == null) {
                // Fixed id "audio_temp_preview" in place of a comment id. The object is cached until
                // the next bind, so later calls pass the same instance to the player.
                voice = new VoiceBean("audio_temp_preview", audioPath, duration);
            }
        return voice;
    }

    public AudioPreviewHelper(Context context, GifChronometerBinding2 binding, AudioPreviewCallback callback) {
        this.context = context;
        this.binding = binding;
        this.callback = callback;
    }

    /**
     * Must run before any click, because it installs the listeners. Nulling voice makes buildVoice
     * create a new VoiceBean for the new path and length instead of replaying the previous clip.
     * The timer starts out showing the total length.
     */
    public void bind(String audioFile, int audioSeconds) {
        voice = null;
        audioPath = audioFile;
        duration = audioSeconds;
        binding.timerView.setText(DateUtils.formatVoiceDuration(duration));
        binding.rootLayout.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
    }

    /**
     * Does nothing until a click has created the player. Otherwise it hands the cached VoiceBean
     * to stopPlaybackIfSame, and the delete confirmation calls this before reporting the deletion.
     */
    public void play() {
        if (player != null) {
            player.stopPlaybackIfSame(buildVoice());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon:
                confirmDelete();
                break;
            case R.id.rootLayout:
                binding.gifView.setImageResource(R.drawable.gif_buttons2);
                // Created on the first play tap and reused after that, so later taps go to the
                // same presenter.
                if (player == null) {
                    player = new VoicePlayPresenter(context, this);
                }
                player.startPlayback(buildVoice());
                break;
            default:
                break;
        }
    }

    private void confirmDelete() {
        ConfirmDialog dialog = new ConfirmDialog(context, null).setConfirmListener(new DeleteAudioConfirmListener(this));
        dialog.setMessage("是否删除已录制的音频？");
        dialog.show();
    }


    public void showPlayIcon() {
        binding.gifView.setImageResource(R.drawable.gif_buttons2);
    }

    public void showPauseIcon() {
        binding.gifView.setImageResource(R.drawable.gif_button);
    }

    /**
     * Resetting the base to now makes the elapsed seconds start at zero when playback is ready.
     * The tick listener stops updating the text once the count passes duration.
     */
    @Override
    public void onPrepared() {
        showPlayIcon();
        Chronometer timer = binding.timerView;
        timer.setBase(SystemClock.elapsedRealtime());
        timer.setOnChronometerTickListener(new AudioTimerTickListener(this));
        timer.start();
    }

    /**
     * The chronometer is stopped and rebased, then the text is set back to the clip's full length,
     * so an idle preview always shows the total duration.
     */
    @Override
    public void onCompleted() {
        showPauseIcon();
        Chronometer timer = binding.timerView;
        timer.stop();
        timer.setBase(SystemClock.elapsedRealtime());
        timer.setText(DateUtils.formatVoiceDuration(duration));
    }


    public interface AudioPreviewCallback {
        void onAudioDeleted();
    }
}
