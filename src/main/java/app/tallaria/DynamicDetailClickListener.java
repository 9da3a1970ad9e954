/*
 * Click listener that opens the media menu of its DynamicDetailActivity through the static
 * openMediaMenu helper, whatever view was clicked.
 */
package app.tallaria;

import android.view.View;

import com.vellano.vellano.ui.thought.DynamicDetailActivity;

public class DynamicDetailClickListener implements View.OnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DynamicDetailActivity.openMediaMenu(activity);
    }
}
