/*
 * Submits an invite code typed into an input bar and reports the outcome. A tap checks login and
 * the input, then has InviteCodePresenter record the code while a loading dialog shows; the
 * presenter calls back here, the loading dialog is closed, and the result is passed on to the
 * listener given in the constructor.
 */
package app.social;

import util.ToastUtils;

import app.dialog.LoadingDialog;

import app.databinding.InputBarBinding;

import app.core.LoginGuard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;

/**
 * 输入邀请码弹窗
 */
public class InviteCodeInputDialog implements View.OnClickListener, InviteCodePresenter.InviteRecordCallback {

    public Context context;
    public InputBarBinding binding;
    public LoadingDialog dialog;
    public InviteCodePresenter presenter;
    public InviteCodePresenter.InviteRecordCallback listener;

    public InviteCodeInputDialog(Context context, InputBarBinding binding, InviteCodePresenter.InviteRecordCallback listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        presenter = new InviteCodePresenter(this.context, this);
        dialog = new LoadingDialog(this.context);
        dialog.setCanceledOnTouchOutside(false);
        this.binding.submitButton.setOnClickListener(this);
    }


    private void submitInviteCode() {
        // LoginGuard decides whether to go on; nothing is sent when it returns false.
        if (!LoginGuard.checkLogin()) {
            return;
        }
        // Whitespace is trimmed first, so a code of only spaces counts as empty and only shows a
        // toast.
        String code = binding.inputField.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.msg_invite_code_empty);
            return;
        }
        presenter.recordInviteCode(code);
        dialog.show();
    }


    @Override
    public void onRecordSuccess() {
        // The loading dialog is closed before forwarding; listener is called without a null check,
        // so it must be given.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        listener.onRecordSuccess();
    }

    @Override
    public void onRecordFailed() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        listener.onRecordFailed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_container:
                submitInviteCode();
                break;
        }
    }
}
