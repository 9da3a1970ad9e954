/*
 * Finishes a question post once its pictures are uploaded. The constructor keeps the title, text,
 * topic and anonymity, and the success callback passes them to the presenter's postQuestion
 * together with the picture names. Progress reaches the listener through the presenter's handler,
 * and a failed upload reports an unsuccessful publish without posting anything.
 */
package app.timeline;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.List;

import user.presenter.BatchUploadPresenter;

/**
 * Posts the question once its pictures are uploaded, with their URLs joined by commas.
 */
public class QuestionUploadCallback implements BatchUploadPresenter.BatchUploadCallback {

    public final PublishQuestionPresenter presenter;
    public final String title;
    public final String message;
    public final String topicId;
    public final boolean anonymous;

    public QuestionUploadCallback(PublishQuestionPresenter presenter, String title, String message,
                                  String topicId, boolean anonymous) {
        this.presenter = presenter;
        this.title = title;
        this.message = message;
        this.topicId = topicId;
        this.anonymous = anonymous;
    }

    @Override
    public void onBatchUploadSucceed(List<String> fileNames, UploadResponseBean bean, String fileType) {
        // Names are joined in list order: ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", and an empty
        // list gives "".
        presenter.postQuestion(title, message, String.join(",", fileNames), topicId, anonymous);
    }

    @Override
    public void onUploadProgress(int progress) {
        // Sent as a message rather than as a direct call, so the listener hears progress on the
        // handler's thread.
        presenter.handler.sendMessage(presenter.handler.obtainMessage(PublishHandler.MSG_PROGRESS,
                PublishQuestionPresenter.progressText(presenter, progress)));
    }

    @Override
    public void onUploadFailed() {
        if (presenter.listener != null) {
            presenter.listener.onPublished(false, null);
        }
    }
}
