/*
 * Drives a tap-based recording panel. Tapping actionButton while idle requests permissions and
 * starts the AudioRecorder; tapping it again, or confirming the popup shown over it, stops the
 * recording and keeps the take. The text of imageText doubles as state: once showRecorded sets it
 * to the listen_recorded string, a tap on either view opens a dialog whose confirmation resets the
 * panel to idle. Accepted takes go to the RecordCallback with their path and whole seconds, and
 * restoreRecording rebuilds the recorded state for an earlier take.
 */
package record;

import util.ToastUtils;

import app.R;
import app.common.AudioRecorder;
import app.common.LocalAudioPlayer;

import app.databinding.GifItemBinding;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.PermissionUtils;

import app.util3.DateUtils;

import popup.PopupBuilder;
import app.dialog.ConfirmDialog;

public class RecordAudioPublishHelper implements AudioRecorder.RecordListener, View.OnClickListener {

    public static final String TAG = "RecordAudioPublishHelpe";
    public AudioRecorder recorder;
    public Activity activity;
    public GifItemBinding binding;
    /**
     * True from startRecord until finishRecording; it decides whether an actionButton tap starts
     * or stops a recording.
     */
    public boolean recording = false;
    public boolean paused = false;
    public String path;
    public LocalAudioPlayer player;
    /**
     * Length of the current take in whole seconds; 0 after reset.
     */
    public int seconds;
    public RecordCallback callback;
    /**
     * Toggles playback of player; ensurePlayer must have run before it is used.
     */
    public View.OnClickListener touchListener = new PublishClickListener(this);

    public RecordAudioPublishHelper(Activity activity, GifItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
        String dir = activity.getExternalFilesDir("audio").getAbsolutePath() +"/";
        String wavPath = "audio" + System.currentTimeMillis() + ".aac";
        recorder = new AudioRecorder(dir, wavPath);
        recorder.setListener(this);
        // showIdle runs before the listeners are bound, so the panel opens in its idle state.
        showIdle();
        bindClicks();
    }

    private void bindClicks() {
        binding.imageText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    private void updateTimer(boolean paused) {

    }

    /**
     * Only changes the flag while recording and when the value differs.
     */
    private void setPaused(boolean paused) {
        if (!recording) {
            return;
        }
        if (this.paused == paused) {
            return;
        }
        this.paused = paused;
        updateTimer(paused);
    }

    private void ensurePlayer() {
        if (player == null) {
            player = new LocalAudioPlayer();
        }
    }

    /**
     * The screen stays on until finishRecording clears the flag.
     */
    public void startRecord() {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        recording = true;
        paused = false;
        recorder.start();
        updateTimer(paused);
        showRecording();
    }


    /**
     * Back to idle: clears path and length, restores the idle views, then notifies the owner.
     */
    public void reset() {
        recording = false;
        path = "";
        seconds = 0;
        showIdle();
        if (callback != null) {
            callback.onReset();
        }
    }

    /**
     * canceled chooses recorder.cancel over recorder.stop; both paths show the recorded layout
     * immediately, before onFinish runs.
     */
    public void finishRecording(boolean canceled) {
        recording = false;
        activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (canceled) {
            recorder.cancel();
        } else {
            recorder.stop();
        }
        showRecorded();
    }

    /**
     * Starts the chronometer from zero, turns the button into a stop control, and shows the popup
     * over actionButton whose confirm also stops the take.
     */
    private void showRecording() {
        binding.chronometer.setBase(SystemClock.elapsedRealtime());
        binding.chronometer.start();

        // 按钮显示为停止
        binding.actionButton.setImageResource(R.drawable.icon_stop);
        binding.imageText.setText(activity.getString(R.string.recording_ing));
        binding.imageText.setDrawable(null);
        binding.timeText.setText(activity.getString(R.string.stop_record));
        startPlayback();
    }

    /**
     * Time and chronometer texts are emptied, so no length is shown while idle.
     */
    public void showIdle() {
        binding.actionButton.setImageResource(R.drawable.icon_record_red);
        binding.imageText.setText(activity.getString(R.string.record_title));
        binding.imageText.setDrawable(null);
        binding.timeText.setText("");
        binding.chronometer.setText("");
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
        // The argument is handled as milliseconds: below 1000 the take is rejected with a toast
        // and a reset, and 3400 is stored as 3 seconds.
        if (seconds < 1000) {
            ToastUtils.showShort("录制时间过短");
            reset();
            return;
        }

        this.path = path;
        this.seconds = (seconds / 1000);
        if (callback != null) {
            callback.onRecorded(this.path, this.seconds);
        }
        // showRecorded freezes the chronometer first; the next line then replaces that text with
        // the formatted accepted length.
        showRecorded();
        binding.chronometer.setText(DateUtils.formatDuration(this.seconds));

        // The player exists only after an accepted take, which PublishClickListener relies on.
        ensurePlayer();
    }

    @Override
    public void onCancel() {
        reset();
    }

    @Override
    public void onClick(View v) {
        // The layout's ids are the binding's own, so each view is told by its binding field.
        if (v == binding.actionButton) {
            // When not recording, the label text tells a finished take from idle: a finished take
            // opens the discard dialog, anything else starts a new recording after the permission
            // check.
            if (!recording) {

                // Because the displayed text is compared with the resource text, that string is
                // the only marker of the recorded state; changing it in showRecorded without
                // changing it here breaks this check.
                if (binding.imageText.getText().equals(
                        activity.getResources().getText(R.string.listen_recorded)
                )) {

                    showDiscardDialog();
                } else {

                    requestPermissionsAndRecord();
                }
            } else {
                // A tap while recording stops the recording and keeps the take.
                finishRecording(false);
            }
        } else if (v == binding.imageText) {

            if (binding.imageText.getText().equals(
                    activity.getResources().getText(R.string.listen_recorded)
            )) {

                showDiscardDialog();
            }
        }
    }

    /**
     * Confirming the dialog goes to DiscardDialogListener, which calls reset.
     */
    private void showDiscardDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity, null)
                .setConfirmListener(new DiscardDialogListener(this));
        dialog.setMessage("是否重新录制？");
        dialog.show();
    }


    /**
     * On API 23 and above the permissions are requested at run time and PublishPermissionListener
     * calls startRecord on a grant; on older versions recording starts directly.
     */
    public void requestPermissionsAndRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.permission(
                    "android.permission-group.STORAGE",
                    "android.permission-group.MICROPHONE"
            ).rationale(
                    new PublishRationaleListener(this)
            ).callback(
                    new PublishPermissionListener(this)
            ).theme(
                    new DeniedPermissionListenerPublish(this)
            ).request();
        } else {
            startRecord();
        }
    }

    /**
     * Freezes the chronometer the same way showPaused does, then sets the recorded-state views,
     * including the listen_recorded label text that onClick checks.
     */
    private void showRecorded() {
        binding.gifView.setVisibility(View.GONE);
        // 记录当前秒表时间
        CharSequence base = binding.chronometer.getText();
        binding.chronometer.stop();
        // 静止显示已录制时长
        binding.chronometer.setBase(SystemClock.elapsedRealtime());
        binding.chronometer.setText(base);

        // 按钮显示为播放
        binding.actionButton.setImageResource(R.drawable.icon_record_play);
        binding.imageText.setText(activity.getString(R.string.listen_recorded));
        binding.imageText.setDrawable(R.drawable.button_discard);
        binding.timeText.setText(activity.getString(R.string.listen_try));
    }


    // Shows a popup over the action button; confirming it stops the recording.
    private void startPlayback() {
        PopupBuilder builder = new PopupBuilder();
        builder.setTargetView(binding.actionButton).setAutoDismiss(false).setAlpha(100).setHighlightStyle(1);
        builder.setConfirmListener(new StopConfirmListener(this));
        builder.addContent(new RecordPanelFactory());
        builder.build().show(activity);
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Clears the callback first, so later reset or onFinish calls on this helper no longer reach
     * the owner, then discards the take and releases the player.
     */
    public void cancelRecording() {
        callback = null;
        finishRecording(true);
        if (player != null) {
            player.release();
        }
    }

    /**
     * Outside means left of the view, right of its right edge, or more than 40 px above its top; a
     * point below the view counts as inside.
     */
    public static boolean isTouchOutside(View v, MotionEvent event) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return event.getRawX() < location[0] || event.getRawX() > location[0] + v.getWidth() ||
                event.getRawY() < location[1] - 40;
    }

    /**
     * Unlike onFinish, seconds arrives already in whole seconds: restoreRecording(p, 12) shows
     * formatDuration(12), and the owner is not notified.
     */
    public void restoreRecording(String path, int seconds) {
        this.path = path;
        this.seconds = seconds;
        showRecorded();
        binding.chronometer.setText(DateUtils.formatDuration(this.seconds));
    }

    public void resumePlayback() {
    }
}
