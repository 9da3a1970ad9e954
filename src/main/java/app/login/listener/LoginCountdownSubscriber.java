/*
 * Runs the same countdown as LoginChooseCountdownSubscriber, but on LoginActivity's saveButton,
 * and also sets the text color from a color resource on each tick. Completion sets the
 * subscription to null, unselects the button and relabels it.
 */
package app.login.listener;

import com.vellano.vellano.ui.login.LoginActivity;

import rx.Subscriber;

public class LoginCountdownSubscriber extends Subscriber<Long> {
    
    public final LoginActivity activity;
    
    public LoginCountdownSubscriber(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCompleted() {
        LoginActivity.setCountdownSubscription(activity, null);
        LoginActivity.getBinding(activity).saveButton.setSelected(false);
        LoginActivity.getBinding(activity).saveButton.setText(activity.getString(2131755627));
    }
    
    @Override
    public void onError(Throwable e) {
    
    }
    
    @Override
    public void onNext(Long l) {
        String text = (59 - l) + "s";
        LoginActivity.getBinding(activity).saveButton.setText(text);
        // onCompleted does not touch the color, so the color set here remains after the countdown
        // ends.
        LoginActivity.getBinding(activity).saveButton.setTextColor(activity.getResources().getColor(2131099950));
    }
}
