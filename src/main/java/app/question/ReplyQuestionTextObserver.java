/*
 * RxJava observer of text changes that saves a draft through ReplyQuestionActivity for every
 * emitted value, whatever the text. Subscription, errors and completion are ignored; by the
 * Observer contract no values follow an error or completion, so draft saving stops at that point.
 */
package app.question;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.vellano.vellano.ui.question.ReplyQuestionActivity;

public class ReplyQuestionTextObserver implements Observer<CharSequence> {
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
        ReplyQuestionActivity.callSaveDraft(activity);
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
