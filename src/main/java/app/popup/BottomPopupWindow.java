/*
 * Shows a layout as a focusable popup at the bottom centre of an activity's window. The
 * PopupWindow is configured once in the constructor, and its dismiss events go through a
 * PopupDismissForwarder, which reads the listener stored here at the moment the popup closes.
 * Because of that, setOnDismissListener works before or after show, and a null listener simply
 * means nothing is called.
 */
package app.popup;

import com.vellano.vellano.R;

import app.databinding.EmptyLayoutBinding;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import android.databinding.DataBindingUtil;

public class BottomPopupWindow {
    public PopupWindow window;
    public PopupWindow.OnDismissListener dismissListener;

    public Activity activity;
    public EmptyLayoutBinding binding;

    public BottomPopupWindow(Activity activity) {
        this.activity = activity;
        this.binding =
                DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.layout_select_district, null, false);

        setUp();
    }

    private void setUp() {
        window = new PopupWindow(activity);
        window.setAnimationStyle(2131820786);
        window.setFocusable(true);
        // A transparent background leaves the look to the content; on older platform versions
        // PopupWindow also needs a background to close on outside touches or back.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_RESIZE shrinks the popup when the soft keyboard opens instead of letting the
        // keyboard cover it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setContentView(binding.getRoot());
        window.setOnDismissListener(new PopupDismissForwarder(this));
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void show() {
        // Calling show while it is already open does nothing rather than showing it a second time.
        if (window.isShowing()) return;
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void dismiss() {
        // Safe to call when closed; only an open popup is dismissed, which then triggers the
        // forwarder.
        if (window.isShowing()) window.dismiss();
    }

    public static PopupWindow.OnDismissListener getDismissListener(BottomPopupWindow popup) {
        // Read by PopupDismissForwarder on each dismiss, so it always sees the current listener.
        return popup.dismissListener;
    }
}
