/*
 * Plays the voice attachment of an AnswerBean in a list row. bind shows the answer's voice length
 * and installs the click listener. A click on the view with id container or imageView creates a
 * VoicePlayPresenter once and starts playback of a VoiceBean keyed by the answer's comment id. The
 * presenter calls back onPrepared, which starts the chronometer counting up to the voice length,
 * and onCompleted, which stops it and shows the full length again. play hands the same VoiceBean
 * to stopPlaybackIfSame.
 */
package app.timeline;

import app.databinding.GifChronometerBinding;

import app.dynamic.VoicePlayPresenter;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.AnswerBean;
import com.vellano.vellano.ui.thought.model.VoiceBean;

import app.util3.DateUtils;

public class RowAudioHelper implements View.OnClickListener, VoicePlayPresenter.VoicePlayCallback {
    public static final String TAG = "RowAudioLayoutHelper";
    public Context context;
    public AnswerBean answer;
    public GifChronometerBinding binding;
    public VoiceBean voice;
    public VoicePlayPresenter player;


    /**
     * Built on first use and then cached, so every later call for the same bound answer gives the
     * presenter the same VoiceBean instance.
     */
    private VoiceBean buildVoice() {
            if (voice == null) {
                voice = new VoiceBean(answer.getCommentId(), answer.getVoiceUrl(), answer.getVoiceSeconds());
            }
        return voice;
    }

    public RowAudioHelper(Context context, GifChronometerBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * The cache is cleared only when a different AnswerBean object arrives, compared by reference.
     * Rebinding the same answer keeps the same VoiceBean instance for the presenter.
     */
    public void bind(AnswerBean answer) {
        if (this.answer != answer) {
            voice = null;
        }
        this.answer = answer;
        binding.timer.setText(DateUtils.formatVoiceDuration(this.answer.getVoiceSeconds()));
        binding.container.setOnClickListener(this);
    }

    /**
     * Does nothing before the first click has created the player.
     */
    public void play() {
        if (player != null) {
            player.stopPlaybackIfSame(buildVoice());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
            case R.id.container:
                binding.gifView.setImageResource(R.drawable.gif_buttons2);
                if (player == null) {
                    player = new VoicePlayPresenter(context, this);
                }
                player.startPlayback(buildVoice());
                break;
            default:
                break;
        }
    }

    public void showPlayIcon() {
        binding.gifView.setImageResource(R.drawable.gif_buttons2);
    }

    public void showPauseIcon() {
        binding.gifView.setImageResource(R.drawable.gif_button);
    }

    /**
     * Elapsed seconds start at zero when playback is ready.
     */
    @Override
    public void onPrepared() {
        showPlayIcon();
        Chronometer timer = binding.timer;
        timer.setBase(SystemClock.elapsedRealtime());
        // Text updates stop once elapsed seconds exceed the voice length, so a 3-second clip shows
        // 0 through 3.
        timer.setOnChronometerTickListener(chronometer -> {
            long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
            if (time <= answer.getVoiceSeconds())
                chronometer.setText(DateUtils.formatVoiceDuration((int) time));
        });
        timer.start();
    }

    /**
     * Stops and rebases the timer and shows the answer's full voice length again.
     */
    @Override
    public void onCompleted() {
        showPauseIcon();
        Chronometer timer = binding.timer;
        timer.stop();
        timer.setBase(SystemClock.elapsedRealtime());
        timer.setText(DateUtils.formatVoiceDuration(answer.getVoiceSeconds()));
    }

}
