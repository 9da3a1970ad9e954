/*
 * Click listener that keeps the CoinLogActivity it was built for; a click runs an empty onClick.
 */
package app.mine.listeners;

import android.view.View;

import com.vellano.vellano.ui.mine.CoinLogActivity;

public class CoinLogClickListener implements View.OnClickListener {
    public final CoinLogActivity activity;

    public CoinLogClickListener(CoinLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
