/*
 * Shows its message in one shared short Toast held by ScreenUtil, which is created on the first
 * run and reused so each new text replaces the last.
 */
package app.util3;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final String mMessage;

    public ToastRunnable(String message) {
        mMessage = message;
    }

    @Override
    public void run() {
        if (ScreenUtil.toast == null) {
            ScreenUtil.toast = Toast.makeText(ScreenUtil.getContext(), "", Toast.LENGTH_SHORT);
        }
        ScreenUtil.toast.setText(mMessage);
        ScreenUtil.toast.show();
    }
}
