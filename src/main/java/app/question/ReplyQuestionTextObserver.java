package app.question;

import app.rx.Disposable;
import app.rx.Observer2;

import com.vellano.vellano.ui.question.ReplyQuestionActivity;

/**
 * Every text change saves the draft; the emitted value itself is not used.
 */
public class ReplyQuestionTextObserver implements Observer2<CharSequence> {
    public final ReplyQuestionActivity activity;

    public ReplyQuestionTextObserver(ReplyQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // No-op.
    }

    @Override
    public void onNext(CharSequence value) {
        ReplyQuestionActivity.persistDraft(activity);
    }

    @Override
    public void onError(Throwable e) {
        // No-op.
    }

    @Override
    public void onComplete() {
        // No-op.
    }
}
