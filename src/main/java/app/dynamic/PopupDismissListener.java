/*
 * Hides the host's input panel whenever the dialog is dismissed, however the dismissal happened.
 */
package app.dynamic;

import android.content.DialogInterface;

public class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final FullVideoPublishHelper host;

    public PopupDismissListener(FullVideoPublishHelper host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        FullVideoPublishHelper.triggerHideInput(host);
    }
}
