/*
 * Shows a full-width menu popup at the bottom of an activity and dims the activity window while
 * the menu is open. The constructor inflates the data-binding layout first, then builds the popup
 * around its root view. A dismiss listener restores the window alpha. The primary text and the
 * action button open a question screen only when LoginGuard.checkLogin() passes, and the secondary
 * text only closes the menu.
 */
package app.timeline;

import app.core.LoginGuard;
import app.databinding.ImageButtonBarBinding;
import app.util3.PopupUtils;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.PublishQuestionActivity;
import com.vellano.vellano.ui.question.QuestionHomeActivity;

import util.ActivityNavigator;

public class PublishMenuPopup implements View.OnClickListener {

    public Activity activity;
    public ImageButtonBarBinding binding;
    public PopupWindow popupWindow;

    public PublishMenuPopup(Activity activity) {
        this.activity = activity;
        // initBinding must run before initPopup, because initPopup sets binding.getRoot() as the
        // popup content and would get a null binding otherwise.
        initBinding();
        initPopup();
    }

    private void initPopup() {
        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(2130772009);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setContentView(binding.getRoot());
        // Any dismissal that reaches this listener undoes the 0.7 alpha that show() sets,
        // including calls made through dismiss() below.
        popupWindow.setOnDismissListener(() -> PopupUtils.resetWindowAlpha(activity));
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_question_answer_dialog, null, false);
        binding.actionButton.setOnClickListener(this);
        binding.primaryText.setOnClickListener(this);
        binding.secondaryText.setOnClickListener(this);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void show() {
        // The isShowing check keeps a second call from showing the popup twice or dimming the
        // window again.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // dim the activity while the menu is shown
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.7f;
            activity.getWindow().setAttributes(params);
        }
    }


    @Override
    public void onClick(View v) {
        // A click on any other view matches no case and does nothing.
        switch (v.getId()) {
            case R.id.text_primary:
                if (LoginGuard.checkLogin()) {
                    ActivityNavigator.startActivity(PublishQuestionActivity.class);
                }
                // The menu closes whether or not the login check passed, so a user who fails the
                // check also loses the menu.
                dismiss();
                break;
            case R.id.btn_action:
                if (LoginGuard.checkLogin()) {
                    ActivityNavigator.startActivity(QuestionHomeActivity.class);
                }
                dismiss();
                break;
            case R.id.text_secondary:
                dismiss();
                break;
        }
    }
}
