/*
 * Shows a dialog where the user enters a talk count for a work. It displays today's and total
 * counts fetched through TalkCountPresenter and submits the entered value. The dialog and its
 * binding are built once in the constructor. show can be called again with a new work id, which
 * re-targets later submits and reloads the counts. On confirm, the count is submitted,
 * ParinamaCompleteActivity is started and the optional TalkSentListener receives the parsed
 * number; loaded counts come back into onTalkCountLoaded because the dialog is the presenter's
 * callback.
 */
package app.work2;

import util.ToastUtils;
import util.ViewUtils;

import app.databinding.ToolbarEditBinding;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import android.databinding.DataBindingUtil;

import app.core.LoginGuard;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.User;
import com.vellano.vellano.ui.work.ParinamaCompleteActivity;
import com.vellano.vellano.ui.work.model.TalkCountModel;

public class TalkCountDialog implements View.OnClickListener, TalkCountPresenter.TalkCountCallback {

    public Dialog dialog;
    public ToolbarEditBinding binding;
    public Activity activity;
    public String workId;
    public boolean useWorkId;
    public TalkCountPresenter presenter;
    public TalkSentListener listener;

    public TalkCountDialog(Activity activity, String workId, boolean useWorkId) {
        this.activity = activity;
        this.workId = workId;
        this.useWorkId = useWorkId;
        presenter = new TalkCountPresenter(activity, this);
        initDialog();
    }

    private void initDialog() {
        // The guard makes the build run only once; show and dismiss assume dialog is non-null, so
        // the constructor must call this first.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.loadingDialog);
            LayoutInflater inflater = LayoutInflater.from(activity);
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_submit_number, null, false);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            binding.cancelButton.setOnClickListener(this);
            binding.confirmButton.setOnClickListener(this);
            // 拦截返回键，不关闭对话框
            dialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            dialog.getWindow().setWindowAnimations(R.style.bottom_sheet_dialog_anim);
        }
    }

    public void show(String workId, boolean useWorkId) {
        this.workId = workId;
        this.useWorkId = useWorkId;
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // 每次显示时重新加载次数
        if (!TextUtils.isEmpty(this.workId)) {
            presenter.loadTalkCount(workId, useWorkId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_7f0900de:
                dismiss();
                break;
            case R.id.id_7f0900df:
                if (LoginGuard.checkLogin()) {
                    // The text is read and trimmed before the field is cleared below, and
                    // whitespace-only input counts as empty.
                    String count = binding.inputField.getText().toString().trim();
                    if (TextUtils.isEmpty(count)) {
                        ToastUtils.showToast(R.string.enter_count);
                    } else {
                        ViewUtils.hideKeyboard(binding.inputField);
                        dismiss();
                        // Clearing after dismiss leaves the field empty for the next show, while
                        // count still holds the submitted text.
                        binding.inputField.setText("");
                        // 提交次数到服务器
                        presenter.submitTalkCount(workId, useWorkId, count);
                        ParinamaCompleteActivity.start(activity, workId);
                        // 通知监听者
                        if (listener != null) {
                            listener.onTalkSent(Long.parseLong(count));
                        }
                    }
                } else {
                    // When the login check fails, the dialog just closes without submitting.
                    dismiss();
                }
                break;
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onTalkCountLoaded(TalkCountModel talkCountModel) {
        // A null model, as sent after a failed load, leaves the previous texts in place; a day
        // count of 3 shows as 3次.
        if (talkCountModel != null && binding != null) {
            // 今日次数
            binding.titleText.setText(talkCountModel.getDayTalkCount() + "次");
            // 累计次数
            binding.subtitleText.setText(talkCountModel.getTotalTalkCount() + "次");
        }
    }

    public void onUserChanged(User user) {
    }

    public void setListener(TalkSentListener listener) {
        this.listener = listener;
    }

    public interface TalkSentListener {
        void onTalkSent(long count);
    }
}
