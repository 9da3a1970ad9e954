// Stand-in for AndroidUtilCode's KeyboardUtils: hides the soft keyboard, and tells a listener the keyboard's height
// whenever it changes (0 when hidden), watching the window's visible frame from a global-layout listener.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

public final class KeyboardUtils {

    private static final Map<Window, ViewTreeObserver.OnGlobalLayoutListener> LAYOUT_LISTENERS = new WeakHashMap<>();

    private KeyboardUtils() {
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // What the window loses at its bottom with the keyboard hidden (e.g. the navigation bar): the smallest
            // loss seen so far.
            private int hiddenInset = -1;
            private int lastHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decorView.getWindowVisibleDisplayFrame(visible);
                int inset = decorView.getHeight() - visible.bottom;
                if (hiddenInset < 0 || inset < hiddenInset) {
                    hiddenInset = inset;
                }
                int height = inset - hiddenInset;
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onSoftInputChanged(height);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LAYOUT_LISTENERS.put(window, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(LAYOUT_LISTENERS.remove(window));
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
