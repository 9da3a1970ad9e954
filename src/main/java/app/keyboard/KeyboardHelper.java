/*
 * Toggles between the soft keyboard and a panel that takes its place. from(activity) gets the
 * input method service, bindToEditText and bindToContent set the shared editText and panel, and
 * bindToViews makes buttons call togglePanel. Handlers read these fields only when an event
 * arrives, so the bind calls may come in any order, but without a panel a toggle does nothing.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches an input between the soft keyboard and a panel (such as emoji) shown in its place:
 * a tap on a bound button toggles the panel, a tap on the text field brings the keyboard back.
 */
public class KeyboardHelper {

    public final Activity activity;
    public final InputMethodManager inputManager;
    public EditText editText;
    public View panel;
    public OnViewClickListener listener;

    /**
     * Told first of a tap on a bound view; returning true skips the panel toggle.
     */
    public interface OnViewClickListener {
        boolean onClick(View view);
    }

    private KeyboardHelper(Activity activity) {
        this.activity = activity;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static KeyboardHelper from(Activity activity) {
        return new KeyboardHelper(activity);
    }

    public KeyboardHelper bindToEditText(EditText editText) {
        this.editText = editText;
        editText.requestFocus();
        // Only ACTION_UP with the panel on screen swaps back to the keyboard; returning false lets
        // the field still handle the touch itself, placing the cursor as usual.
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && panel != null && panel.isShown()) {
                hidePanel();
                showSoftInput();
            }
            return false;
        });
        return this;
    }

    /**
     * The panel shown in place of the keyboard.
     */
    public KeyboardHelper bindToContent(View panel) {
        this.panel = panel;
        return this;
    }

    public KeyboardHelper bindToEmojiButton(View button) {
        return bindToViews(button);
    }

    public KeyboardHelper bindToViews(View... views) {
        for (View view : views) {
            // Replaces any click listener the view already had; the listener field is read at
            // click time, so setOnViewClickListener may be called after binding.
            view.setOnClickListener(v -> {
                if (listener != null && listener.onClick(v)) {
                    return;
                }
                togglePanel();
            });
        }
        return this;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public void hidePanel() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    private void togglePanel() {
        if (panel == null) {
            return;
        }
        // isShown is false when the panel or any ancestor is hidden, so a panel under a gone
        // parent counts as closed and is made visible.
        if (panel.isShown()) {
            hidePanel();
            showSoftInput();
        } else {
            // The keyboard is hidden before the panel appears, so the two never show at once.
            if (editText != null) {
                inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            panel.setVisibility(View.VISIBLE);
        }
    }

    private void showSoftInput() {
        if (editText != null) {
            // Focus comes first because the input method shows the keyboard only for the focused
            // view.
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }
    }
}
