/*
 * Shows a non-cancelable confirmation dialog stating how much currency a spend will cost, and
 * reports the user's choice to a single ConsumeTipListener. The Dialog and its data binding are
 * built lazily on the first showTip call and then reused, so the same instance can be shown again
 * and again with a new amount. Any of the three buttons closes the dialog before the listener is
 * told.
 */
package app.session2;

import app.databinding.DialogButtonsBinding;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;

/**
 * 消费提示弹框
 *  利用Dialog封装
 * */
public class ConsumeTipDialog implements View.OnClickListener {

    public Context context;
    public Dialog dialog;
    public DialogButtonsBinding binding;
    public ConsumeTipListener listener;

    public interface ConsumeTipListener {
        void onCancel();

        void onConfirm();
    }

    public ConsumeTipDialog(Context context) {
        this.context = context;
    }

    private void createDialog() {
        if (dialog == null) {
            // Built only once. Because it is not cancelable and ignores touches outside, only the
            // bound buttons can close it.
            dialog = new Dialog(context, R.style.session_transparentDialog);
            binding = (DialogButtonsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_gift_confirm, null, false);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // Stretches the window to the full screen width, with the height fitted to its
            // content.
            window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            binding.leftButton.setOnClickListener(this);
            binding.rightButton.setOnClickListener(this);
            binding.closeButton.setOnClickListener(this);
        }
    }

    public void showTip(int amount) {
        if (dialog == null) {
            createDialog();
        }
        // The title is rebuilt on every call, so a reused dialog always shows the latest amount.
        binding.titleView.setText("本次供养法师需要消费" + amount + "个" + context.getResources().getString(R.string.currency_name));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Returns false before the first showTip, because the dialog has not been created yet.
     */
    public boolean isDialogShowing() {
        return dialog == null ? false : dialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first for every button. The close button matches neither id, so
        // it closes the dialog without calling onConfirm or onCancel.
        dialog.dismiss();
        int id = v.getId();
        if (id == R.id.right_button) {
            if (this.listener != null) this.listener.onConfirm();
        } else if (id == R.id.left_button) {
            if (this.listener != null) this.listener.onCancel();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setListener(ConsumeTipListener listener) {
        this.listener = listener;
    }
}
