/*
 * Consumes the first back-key press of the dialog while the host's emotion panel is visible,
 * hiding the input instead of closing the dialog; repeats and every other key fall through
 * unhandled.
 */
package app.dynamic;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final FullVideoPublishHelper host;

    public BackKeyListener(FullVideoPublishHelper host) {
        this.host = host;
    }

    @Override
    public boolean onKey(DialogInterface popup, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (FullVideoPublishHelper.getBinding(host).emotionLayout.isShown()) {
                FullVideoPublishHelper.triggerHideInput(host);
                return true;
            }
        }
        return false;
    }
}
