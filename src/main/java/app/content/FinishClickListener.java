/*
 * Click listener that closes the given video preview activity by calling finish on it each time
 * the view is tapped.
 */
package app.content;

import android.view.View;

import com.vellano.vellano.ui.user.VideoPreviewActivity;

/**
 * 点击关闭
 */
public class FinishClickListener implements View.OnClickListener {

    public final VideoPreviewActivity activity;

    public FinishClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
