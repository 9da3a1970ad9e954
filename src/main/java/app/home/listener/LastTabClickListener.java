/*
 * Click listener holding the main activity; each click only calls the activity's
 * refreshUnreadBadge.
 */
package app.home.listener;

import android.view.View;

import com.vellano.vellano.ui.home.MainActivity;

/**
 * Mine tab, which carries the unread-messages badge: a tap also refreshes that badge.
 */
public class LastTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LastTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so the listener works the same for any tab view.
        activity.refreshUnreadBadge();
    }
}
