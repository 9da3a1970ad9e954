/*
 * Wraps a Dialog built from layout_normal_dialog with two buttons. Clicks go through onClick to
 * optional ButtonClickListeners, whose return value decides whether the dialog closes. Text is set
 * by view lookups in setMessage and the message overloads of show, or through a data binding that
 * bindContent creates on first use for the title and cover variants. Cancelling by back or an
 * outside touch notifies the DismissListener, and dismiss does nothing while the host Activity is
 * finishing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellano.vellano.R;

/**
 * 确认弹窗
 */
public class ConfirmDialog implements View.OnClickListener, DialogInterface.OnCancelListener,
    DialogInterface.OnDismissListener {

  public Context context;
  public ViewGroup parent;

  public Dialog dialog;

  public View contentView;
  public ButtonClickListener confirmListener;
  public ButtonClickListener cancelListener;

  /**
   * Returning true closes the dialog; returning false keeps it open, for example to validate
   * before closing.
   */
  public interface ButtonClickListener {

    boolean onBtnClicked();
  }

  public void setDismissListener(DismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  public interface DismissListener {
    void onDismiss();
  }

  /**
   * Called only from onCancel, so closing the dialog with a button does not notify this listener.
   */
  public DismissListener dismissListener;

  /**
   * The dialog is built at once. The parent is only used as the inflation root with attachToRoot
   * false, so the content view is never added to it.
   */
  public ConfirmDialog(Context context, ViewGroup parent) {
    this.context = context;
    this.parent = parent;

    initView();
  }

  private void initView() {
    dialog = new Dialog(context, R.style.Dialog_Normal);
    contentView = LayoutInflater.from(context).inflate(R.layout.layout_normal_dialog, parent, false);
    dialog.setContentView(contentView);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    dialog.setOnDismissListener(this);
    dialog.setOnCancelListener(this);

    contentView.findViewById(R.id.btn_dialog_cancel).setOnClickListener(this);
    contentView.findViewById(R.id.btn_dialog_ok).setOnClickListener(this);
  }

  public void setCancelable(boolean cancelable) {
    if (dialog != null) {
      dialog.setCancelable(cancelable);
    }
  }

  public void setCanceledOnTouchOutside(boolean cancel) {
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(cancel);
    }
  }

  public void show() {
    // dialog is null only if the field was cleared from outside, and it is rebuilt then. A dialog
    // that is already showing is left as it is, and exceptions from show are swallowed.
    if (dialog == null) {
      initView();
    }

    if (dialog.isShowing()) {
      return;
    }

    try {
      dialog.show();
    } catch (Exception e) {

    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }

  @Override
  public void onClick(View v) {
    if (dialog == null) {
      return;
    }

    // A button without a listener always closes the dialog.
    if (v.getId() == R.id.btn_dialog_ok) {
      if (confirmListener != null) {
        if (confirmListener.onBtnClicked()) {
          dismiss();
        }
      } else {
        dismiss();
      }
    } else if (v.getId() == R.id.btn_dialog_cancel) {
      if (cancelListener != null) {
        if (cancelListener.onBtnClicked()) {
          dismiss();
        }
      } else {
        dismiss();
      }
    }
  }

  public ConfirmDialog setConfirmListener(ButtonClickListener confirmListener) {
    this.confirmListener = confirmListener;
    return this;
  }

  public ConfirmDialog setCancelListener(ButtonClickListener cancelListener) {
    this.cancelListener = cancelListener;
    return this;
  }

  public boolean isShowing() {
    return dialog == null ? false : dialog.isShowing();
  }

  public void dismiss() {
    if (dialog != null) {
      // Only an Activity context that is finishing skips the dismiss; any other context always
      // dismisses.
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
          dialog.dismiss();
        }
      } else {
        dialog.dismiss();
      }
    }
  }

  public void setMessage(String message) {
    // Looks up the view in contentView, which the constructor has already inflated, so this works
    // before the first show.
    TextView tvText = (TextView) contentView.findViewById(R.id.tv_normal_dialog_text);
    tvText.setText(message);
  }

  /**
   * Shows the dialog with this message.
   */
  public void show(String message) {
    setMessage(message);
    show();
  }

  /**
   * Shows the message with the two buttons' texts.
   */
  public void show(String message, String confirmText, String cancelText) {
    setMessage(message);
    ((TextView) contentView.findViewById(R.id.btn_dialog_ok)).setText(confirmText);
    ((TextView) contentView.findViewById(R.id.btn_dialog_cancel)).setText(cancelText);
    show();
  }

  /**
   * Defaults to showing the cover image whenever a cover URL is given.
   */
  public boolean showIcon = true;
  public app.databinding.ConfirmDialogBinding binding;

  /**
   * Whether show and showSimple put the cover image above the text.
   */
  public void setShowIcon(boolean showIcon) {
    this.showIcon = showIcon;
  }

  /**
   * Shows the title, the cover (when the icon is shown), the text and two buttons.
   */
  public void show(String title, String coverUrl, String content, String cancelText, String confirmText) {
    bindContent(title, coverUrl, content, cancelText, confirmText);
    show();
  }

  /**
   * As show, with the confirm button only.
   */
  public void showSimple(String title, String coverUrl, String content, String confirmText) {
    bindContent(title, coverUrl, content, null, confirmText);
    show();
  }

  /**
   * The binding is created once and reused on later calls. An empty title hides the title row. The
   * cover loads through Glide only when showIcon is true and the URL is non-empty; otherwise the
   * icon is hidden.
   */
  private void bindContent(String title, String coverUrl, String content, String cancelText, String confirmText) {
    if (binding == null) {
      // The binding only gives typed access to the views; its first pass runs here, before they
      // are filled.
      binding = android.databinding.DataBindingUtil.bind(contentView);
      binding.executePendingBindings();
    }
    binding.titleView.setText(title);
    binding.titleView.setVisibility(android.text.TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    binding.centerText.setText(content);
    binding.centerText.setVisibility(View.VISIBLE);
    binding.confirmButton.setText(confirmText);
    binding.cancelButton.setText(cancelText);
    // Only null hides the cancel button, as showSimple passes; an empty string keeps it visible
    // with no label.
    binding.cancelButton.setVisibility(cancelText == null ? View.GONE : View.VISIBLE);
    android.widget.ImageView icon = ((app.databinding.ActionBarBinding3) binding).iconView;
    if (showIcon && !android.text.TextUtils.isEmpty(coverUrl)) {
      icon.setVisibility(View.VISIBLE);
      com.bumptech.glide.Glide.with(context).load(coverUrl).into(icon);
    } else {
      icon.setVisibility(View.GONE);
    }
  }

}
