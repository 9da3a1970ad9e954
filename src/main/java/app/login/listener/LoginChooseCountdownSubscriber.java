/*
 * Drives the countdown on LoginChooseActivity's submit button. Each Long emission sets the text to
 * 59 minus that value followed by "s". Completion clears the stored subscription, unselects the
 * button and sets its text from a string resource.
 */
package app.login.listener;

import com.vellano.vellano.ui.login.LoginChooseActivity;

import rx.Subscriber;

public class LoginChooseCountdownSubscriber extends Subscriber<Long> {
    
    public final LoginChooseActivity activity;
    
    public LoginChooseCountdownSubscriber(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCompleted() {
        // Clearing the subscription lets LoginChoosePhoneWatcher disable the button again when the
        // input is too short.
        LoginChooseActivity.setCountdownSubscription(activity, null);
        LoginChooseActivity.getBinding(activity).submitButton.setSelected(false);
        LoginChooseActivity.getBinding(activity).submitButton.setText(activity.getString(2131755627));
    }
    
    @Override
    public void onError(Throwable e) {
    
    }
    
    @Override
    public void onNext(Long l) {
        // An emission of 0 shows "59s", 5 shows "54s", and 59 shows "0s".
        String text = (59 - l) + "s";
        LoginChooseActivity.getBinding(activity).submitButton.setText(text);
    }
}
