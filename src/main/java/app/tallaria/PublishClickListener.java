/*
 * Click listener that starts publishing in its PublishPicAndMessActivity through the static
 * triggerPublish helper, regardless of which view was clicked.
 */
package app.tallaria;

import android.view.View;

import com.vellano.vellano.ui.thought.PublishPicAndMessActivity;

public class PublishClickListener implements View.OnClickListener {
    public final PublishPicAndMessActivity activity;

    public PublishClickListener(PublishPicAndMessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishPicAndMessActivity.triggerPublish(activity);
    }
}
