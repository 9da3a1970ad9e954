/*
 * Scroll listener for the publish-question screen. As soon as the user starts dragging the list,
 * it hides all of the activity's panels; the settling and idle states do nothing.
 */
package app.question;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.vellano.vellano.ui.question.PublishQuestionActivity;

public class PublishQuestionScrollListener extends RecyclerView.OnScrollListener {
    public final PublishQuestionActivity activity;

    public PublishQuestionScrollListener(PublishQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
            PublishQuestionActivity.callHideAllPanels(activity);
    }
}
