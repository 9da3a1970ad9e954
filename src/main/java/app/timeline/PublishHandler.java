/*
 * Carries upload progress text from the upload callback to the publish listener on the thread this
 * handler was created on. QuestionUploadCallback posts MSG_PROGRESS messages, and this handler
 * forwards their text.
 */
package app.timeline;

import android.os.Handler;
import android.os.Message;

/**
 * Hands upload progress text to the publish listener on this handler's thread.
 */
public class PublishHandler extends Handler {

    /**
     * what value of a progress message; obj is the formatted progress text.
     */
    public static final int MSG_PROGRESS = 1;

    public final PublishQuestionPresenter presenter;

    public PublishHandler(PublishQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A message with another what value is dropped, and so is any message that arrives while
        // the presenter has no listener.
        if (msg.what == MSG_PROGRESS && presenter.listener != null) {
            presenter.listener.onUploadError((String) msg.obj);
        }
    }
}
