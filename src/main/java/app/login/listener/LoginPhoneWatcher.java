/*
 * Enables LoginActivity's saveButton when nameInput holds 11 or more characters and disables it
 * otherwise.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.vellano.vellano.ui.login.LoginActivity;

public class LoginPhoneWatcher implements TextWatcher {
    
    public final LoginActivity activity;
    
    public LoginPhoneWatcher(LoginActivity activity) {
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
        if (LoginActivity.getBinding(activity).nameInput.getText().toString().length() >= 11) {
            LoginActivity.getBinding(activity).saveButton.setEnabled(true);
        } else {
            // Unlike LoginChoosePhoneWatcher, this branch ignores any running countdown. Cutting
            // the input to 10 characters disables the button even mid-countdown.
            LoginActivity.getBinding(activity).saveButton.setEnabled(false);
        }
    }
}
