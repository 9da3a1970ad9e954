/*
 * Click listener that calls SystemMessageActivity's static reloadMessages for the activity it was
 * built with, whichever view was clicked.
 */
package app.mine.listeners;

import android.view.View;

import com.vellano.vellano.ui.mine.SystemMessageActivity;

public class SystemMessageClickListener implements View.OnClickListener {

    public final SystemMessageActivity activity;

    public SystemMessageClickListener(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SystemMessageActivity.reloadMessages(activity);
    }
}
