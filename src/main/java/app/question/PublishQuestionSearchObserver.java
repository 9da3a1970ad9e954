/*
 * Rx observer that turns text changes from the question input into suggestion searches. Text of
 * two or more characters is searched, while shorter or empty text clears the suggestion items and
 * hides their list. Subscription, errors and completion are ignored.
 */
package app.question;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.ui.question.PublishQuestionActivity;

import io.reactivex.Observer;

public class PublishQuestionSearchObserver implements Observer<CharSequence> {
    public final PublishQuestionActivity activity;

    public PublishQuestionSearchObserver(PublishQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CharSequence string) {
        // For example, "a" clears the suggestions and "ab" starts a search.
        if (!TextUtils.isEmpty(string) && string.length() > 1) {
            PublishQuestionActivity.getSuggestPresenter(activity).search(string.toString());
        } else {
            activity.questionAdapter.clearItems();
            activity.binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
