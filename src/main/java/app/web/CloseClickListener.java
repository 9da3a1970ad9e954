/*
 * Dialog button listener that finishes the given Payh5Activity whichever button is pressed, since
 * onClick ignores the button index.
 */
package app.web;

import android.content.DialogInterface;

import com.payh5.bbnpay.mobile.activity.Payh5Activity;

public class CloseClickListener implements DialogInterface.OnClickListener {

    public final Payh5Activity activity;

    public CloseClickListener(Payh5Activity payh5Activity) {
        this.activity = payh5Activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
