/*
 * Drives a press-and-hold recording button. A touch on pauseButton requests permissions and starts
 * the AudioRecorder, and lifting the finger stops the take, or cancels it when the finger is
 * released outside the button. Once onFinish accepts a take, the button swaps its touch listener
 * for a click listener that toggles playback through LocalAudioPlayer, and iconView becomes a
 * discard control that calls reset. reset puts the touch listener back, so the two listener setups
 * alternate. The listener classes read and write this helper's public fields directly, so binding,
 * seconds and path are shared state.
 */
package record;

import util.ToastUtils;

import app.R;
import app.common.AudioRecorder;
import app.common.LocalAudioPlayer;

import app.databinding.GifRecordBinding;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.PermissionUtils;

import app.util3.DateUtils;

public class AudioRecordHelper implements AudioRecorder.RecordListener {

    public static final String TAG = "RecordAudioPublishHelpe";
    /**
     * Built once in the constructor with a file name taken from the creation time, so this helper
     * keeps that output name for its whole lifetime.
     */
    public AudioRecorder recorder;
    public Activity activity;
    public GifRecordBinding binding;
    public boolean recording = false;
    public boolean paused = false;
    /**
     * True while a finger is down on the button; startRecord checks it so that a permission grant
     * arriving after the finger lifted does not start the recorder.
     */
    public boolean touchActive = false;
    public String path;
    public LocalAudioPlayer player;
    /**
     * Length of the last accepted take in whole seconds; 0 after reset.
     */
    public int seconds;
    public RecordCallback callback;
    public View.OnTouchListener touchListener = new RecordTouchListener(this);
    public View.OnClickListener clickListener = new RecordClickListener(this);

    public AudioRecordHelper(Activity activity, GifRecordBinding binding) {
        this.activity = activity;
        this.binding = binding;
        String dir = activity.getExternalFilesDir("audio").getAbsolutePath() +"/";
        String wavPath = "audio" + System.currentTimeMillis() + ".aac";
        recorder = new AudioRecorder(dir, wavPath);
        recorder.setListener(this);
        bindTouch();
    }

    private void bindTouch() {
        binding.pauseButton.setOnTouchListener(touchListener);
    }

    private void updateTimer(boolean paused) {

    }

    private void ensurePlayer() {
        if (player == null) {
            player = new LocalAudioPlayer();
        }
    }

    /**
     * The screen stays on from here until finishRecording clears the flag, and the flags are set
     * even when the touch has already ended.
     */
    public void startRecord() {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        recording = true;
        paused = false;
        // Returns when the finger was lifted before this ran, for example while a permission
        // dialog was showing.
        if (!touchActive) return;
        recorder.start();
        updateTimer(paused);
        showPlaying();
    }


    /**
     * Restores the hold-to-record state: red record icon, hidden discard icon, click listener
     * removed and touch listener back on the button, then the owner is told.
     */
    public void reset() {
        recording = false;
        path = "";
        seconds = 0;
        binding.pauseButton.setImageResource(R.drawable.icon_record_red);
        binding.iconView.setVisibility(View.GONE);
        binding.pauseButton.setOnClickListener(null);
        binding.pauseButton.setOnTouchListener(touchListener);
        binding.timer.setText("00:00");
        binding.label.setText(activity.getString(R.string.recording_tip));
        if (callback != null) {
            callback.onReset();
        }
    }

    /**
     * Runs on finger release or touch cancel; canceled=true discards the take through
     * recorder.cancel, false keeps it through recorder.stop, and showPaused then freezes the timer
     * display.
     */
    public void finishRecording(boolean canceled) {
        recording = false;
        // setFlags with value 0 and the keep-screen-on mask clears only that bit.
        activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (canceled) {
            recorder.cancel();
        } else {
            recorder.stop();
        }
        showPaused();
    }

    private void showPlaying() {
        binding.gifView.setVisibility(View.VISIBLE);
        binding.gifView.setImageResource(R.drawable.gif_rhythm);
        // Setting the base to now makes the display count from zero for this take.
        binding.timer.setBase(SystemClock.elapsedRealtime());
        binding.timer.start();
        binding.label.setText(activity.getString(R.string.recording_in_progress));
    }

    /**
     * All three player listeners are registered before startPlayback so that the prepared,
     * progress and completion updates reach the UI; player must already exist from ensurePlayer.
     */
    void setupPlayer() {
        player.setOnPreparedListener(new PlayerPreparedListener(this));
        player.setProgressListener(new PlayerProgressListener(this));
        player.setOnCompletionListener(new PlayerCompletionListener(this));
        player.startPlayback(path);
    }

    private void showPaused() {
        // 动图消失
        binding.gifView.setVisibility(View.GONE);
        // setBase refreshes the displayed text to zero, so the elapsed text is read first and
        // written back afterwards, leaving the recorded length on screen.
        CharSequence base = binding.timer.getText();
        binding.timer.stop();
        binding.timer.setBase(SystemClock.elapsedRealtime());
        // 静止显示已录制时长
        binding.timer.setText(base);
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAmplitude(double amplitude, long createdAt) {
    }

    @Override
    public void onFinish(String path, int seconds) {
        Log.i(TAG, "onRecordSuccess: " + (seconds));
        // The argument is handled as milliseconds: 999 is rejected with a toast and a reset, while
        // 2500 is stored as 2 whole seconds.
        if (seconds < 1000) {
            ToastUtils.showShort("录制时间过短");
            reset();
            return;
        }

        this.path = path;
        this.seconds = (seconds / 1000);
        binding.pauseButton.setImageResource(R.drawable.icon_play_green);
        binding.iconView.setVisibility(View.VISIBLE);
        binding.iconView.setOnClickListener(new RecordedClickListener(this));
        if (callback != null) {
            callback.onRecorded(this.path, this.seconds);
        }
        binding.timer.setText(DateUtils.formatDuration(this.seconds));
        binding.label.setText(activity.getString(R.string.recording_check));

        // The player is created on the first accepted take and reused after that.
        ensurePlayer();
        // Swapping the touch listener for a click listener turns the same button into a play/stop
        // toggle until reset restores the touch listener.
        binding.pauseButton.setOnTouchListener(null);
        binding.pauseButton.setOnClickListener(clickListener);
    }

    @Override
    public void onCancel() {
        reset();
    }

    /**
     * Outside means left of the view, right of its right edge, or more than 40 px above its top; a
     * point below the view counts as inside. Example: with the top at y=500, rawY 470 is inside
     * and 450 is outside.
     */
    public static boolean isTouchOutside(View v, MotionEvent event) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return event.getRawX() < location[0] || event.getRawX() > location[0] + v.getWidth() ||
                event.getRawY() < location[1] - 40;
    }


    /**
     * On API 23 and above the permissions are requested at run time and PermissionResultListener
     * calls startRecord on a grant; on older versions startRecord runs directly.
     */
    public void requestPermissionsAndRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.permission(
                    "android.permission-group.STORAGE",
                    "android.permission-group.MICROPHONE"
            ).rationale(
                    new PermissionRationaleListener(this)
            ).callback(
                    new PermissionResultListener(this)
            ).theme(
                    new DeniedPermissionListener(this)
            ).request();
        } else {
            startRecord();
        }
    }


    void stopPlayer() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Discards any take in progress, then releases the player if one was created.
     */
    public void cancelRecording() {
        finishRecording(true);
        if (player != null) {
            player.release();
        }
    }

    public void stopPlayback() {
        stopPlayer();
    }

    public void setTouchActive(boolean touchActive) {
        this.touchActive = touchActive;
    }

    /**
     * Only changes the flag while recording and when the value differs; updateTimer receives the
     * new value.
     */
    public void setPaused(boolean paused) {
        if (!recording) {
            return;
        }
        if (this.paused == paused) {
            return;
        }
        this.paused = paused;
        updateTimer(paused);
    }

    /**
     * Treats a lost touch as a cancel, so the take is discarded.
     */
    public void resetTouchState() {
        finishRecording(true);
    }

}
