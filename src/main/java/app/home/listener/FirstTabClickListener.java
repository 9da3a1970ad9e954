/*
 * Click listener holding the main activity; each click only calls the activity's refreshHomeBadge.
 */
package app.home.listener;

import android.view.View;

import com.vellano.vellano.ui.home.MainActivity;

/**
 * Third tab, which carries the chat unread badge: a tap also refreshes that badge.
 */
public class FirstTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FirstTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not examined, so the same listener can serve any view.
        activity.refreshHomeBadge();
    }
}
