// Stand-in for LQR emoji's EmotionKeyboard: switches the bottom of a chat screen between the soft keyboard and a panel (emoji or more) that takes the keyboard's place.
package com.lqr.emoji;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EmotionKeyboard {

    /** Told first of a tap on a panel button; returning true skips the default show/hide of the panel. */
    public interface OnEmotionButtonOnClickListener {
        boolean onEmotionButtonOnClickListener(View view);
    }

    private final InputMethodManager inputManager;
    private EditText editText;
    private View contentView;
    private View emotionLayout;
    private OnEmotionButtonOnClickListener listener;

    private EmotionKeyboard(Activity activity) {
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard with(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return new EmotionKeyboard(activity);
    }

    /** Touching the text field brings the keyboard back in place of an open panel. */
    public EmotionKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        editText.requestFocus();
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && emotionLayout != null && emotionLayout.isShown()) {
                hideEmotionLayout(true);
            }
            return false;
        });
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        // The content view is only stored here, whereas the library uses it to hold the content
        // height steady while the keyboard and the panel swap places.
        this.contentView = contentView;
        return this;
    }

    public EmotionKeyboard setEmotionLayout(View emotionLayout) {
        this.emotionLayout = emotionLayout;
        return this;
    }

    /** A tap on any of the buttons opens the panel, or closes it when open. */
    public EmotionKeyboard bindToEmotionButton(View... buttons) {
        for (View button : buttons) {
            button.setOnClickListener(v -> {
                if (listener != null && listener.onEmotionButtonOnClickListener(v)) {
                    return;
                }
                if (emotionLayout.isShown()) {
                    hideEmotionLayout(true);
                } else {
                    showEmotionLayout();
                }
            });
        }
        return this;
    }

    public EmotionKeyboard setOnEmotionButtonOnClickListener(OnEmotionButtonOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Closes an open panel; returns whether there was one, so that back has nothing else to do. */
    public boolean interceptBackPress() {
        if (emotionLayout != null && emotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    public void showSoftInput() {
        editText.requestFocus();
        editText.post(() -> inputManager.showSoftInput(editText, 0));
    }

    public void hideSoftInput() {
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void showEmotionLayout() {
        hideSoftInput();
        emotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        emotionLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            showSoftInput();
        }
    }
}
