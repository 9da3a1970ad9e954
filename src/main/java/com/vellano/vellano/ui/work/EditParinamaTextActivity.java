/*
 * Adds or edits one text entry through ParinamaPresenter. If the "palindrId" extra is present, the
 * screen is in edit mode: the field is prefilled from "content" and success reads "修改成功".
 * Otherwise it adds and shows "添加成功". A toolbar action reaches the private saveText through the
 * static save method. The presenter reports back through onEdited. On success it shows a
 * single-button dialog and sets RESULT_OK so the caller can reload.
 */
package com.vellano.vellano.ui.work;

import util.ToastUtils;
import util.ViewUtils;

import app.dialog.ConfirmDialog;

import android.os.Bundle;
import android.text.TextUtils;

import app.databinding.EditTextBinding;
import app.work.EditTextBtnListener;
import app.work.EditTextClickListener;
import app.work2.ParinamaPresenter;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

import android.databinding.DataBindingUtil;

public class EditParinamaTextActivity extends BaseActivity implements ParinamaPresenter.EditCallback {

    public EditTextBinding binding;

    public ParinamaPresenter presenter;

    public String palindromId;

    public ConfirmDialog resultDialog;

    /**
     * Static entry point so the toolbar listener, which holds only the activity, can start the
     * private save.
     */
    public static void save(EditParinamaTextActivity activity) {
        activity.saveText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_parinama_edit);
        palindromId = getIntent().getStringExtra("palindrId");
        if (!TextUtils.isEmpty(palindromId)) {
            binding.editText.setText(getIntent().getStringExtra("content"));
        }

        EditTextClickListener listener = new EditTextClickListener(this);
        addTextAction("保存使用", listener);

        presenter = new ParinamaPresenter(context, this);
    }

    private void saveText() {
        // The text is trimmed first, so input made only of spaces counts as empty and just shows a
        // tip.
        String text = binding.editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(R.string.EmptyPalindromTextTips);
        } else {
            // palindromId is null in add mode; the presenter receives it unchanged.
            presenter.editParinama(palindromId, text);
            ViewUtils.hideKeyboard(this);
        }
    }

    @Override
    public void onEdited(boolean success) {
        if (success) {
            // The dialog and its confirm listener are built once and reused for later saves.
            if (resultDialog == null) {
                resultDialog = new ConfirmDialog(context, null);
                EditTextBtnListener btnListener = new EditTextBtnListener(this);
                resultDialog.setConfirmListener(btnListener);
            }
            String msg = TextUtils.isEmpty(palindromId) ? "添加成功" : "修改成功";
            resultDialog.setMessage(msg);
            // The cancel button is hidden on every show, leaving only confirm.
            resultDialog.contentView.findViewById(R.id.btn_dialog_cancel).setVisibility(android.view.View.GONE);
            resultDialog.show();

            // Only success sets a result, so a caller waiting on RESULT_OK sees nothing after a
            // failed save.
            setResult(RESULT_OK);
        }
    }
}
