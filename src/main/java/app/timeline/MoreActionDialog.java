/*
 * Bottom sheet of comment actions built from a four-label layout. A click closes the sheet, then
 * either shows a toast or calls MoreActionListener's onReport or onDelete, chosen by view id.
 * showDialog's owner flag decides whether the third label is visible, and copyText puts text on
 * the clipboard with a toast.
 */
package app.timeline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.FourLabelBinding;
import util.ToastUtils;

import com.vellano.vellano.R;

public class MoreActionDialog implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;
    public FourLabelBinding binding;
    public MoreActionListener listener;

    public MoreActionDialog(Activity activity, MoreActionListener listener) {
        this.activity = activity;
        this.listener = listener;

        // initViews runs first because initDialog uses the binding's root as its content.
        initViews();

        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(activity, 2131820766);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        // The sheet closes on back and on outside touches without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
    }

    private void initViews() {
        binding = (FourLabelBinding) android.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_answer_comment_more_dialog, null, false);

        binding.fourthLabel.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        binding.thirdLabel.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);
    }

    public void showDialog(boolean owner) {
        if(!dialog.isShowing()) {
            dialog.show();
        }
        // Visibility is set after show on every call, so one instance can be reused for owner and
        // non-owner comments.
        if(owner) {
            binding.thirdLabel.setVisibility(View.VISIBLE);
        } else {
            binding.thirdLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click closes the sheet first, and ids that match no case only close it.
        dismissDialog();
        switch (v.getId()) {
            case R.id.subject_fourth_text:
                ToastUtils.showToast(2131755779);
                break;

            case R.id.subject_third_text:
                // A null listener makes report and delete clicks only close the sheet.
                if(listener != null) {
                    listener.onReport();
                }
                break;

            case R.id.subject_second_text:
                if(listener != null) {
                    listener.onDelete();
                }
                break;
        }
    }

    public void dismissDialog() {
        if(dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void copyText(String text) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds plain text here, replacing what was there.
        cmb.setText(text);

        ToastUtils.showToast(2131755278);
    }

    public interface MoreActionListener {
        void onReport();
        void onDelete();
    }
}
