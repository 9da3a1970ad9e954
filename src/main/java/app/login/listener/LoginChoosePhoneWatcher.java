/*
 * Enables LoginChooseActivity's submit button once nameInput holds at least 11 characters. It
 * reads the binding's nameInput rather than the Editable passed in.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.vellano.vellano.ui.login.LoginChooseActivity;

public class LoginChoosePhoneWatcher implements TextWatcher {
    
    public final LoginChooseActivity activity;
    
    public LoginChoosePhoneWatcher(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // Only the length is checked, not the content, so 11 letters also enable the button.
        if (LoginChooseActivity.getBinding(activity).nameInput.getText().toString().length() >= 11) {
            LoginChooseActivity.getBinding(activity).submitButton.setEnabled(true);
        } else {
            // While a countdown subscription exists, shorter input leaves the enabled state as it
            // is. Once LoginChooseCountdownSubscriber sets the subscription to null, the next edit
            // down to 10 or fewer characters disables the button.
            if (LoginChooseActivity.getCountdownSubscription(activity) == null) {
                LoginChooseActivity.getBinding(activity).submitButton.setEnabled(false);
            }
        }
    }
}
