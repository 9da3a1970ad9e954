/*
 * Click listener for UserMediaFragment's logged-out prompt that starts LoginChooseActivity,
 * building the intent from the fragment's context field.
 */
package app.tallaria;

import android.content.Intent;
import android.view.View;

import com.vellano.vellano.ui.login.LoginChooseActivity;

public class LoginRedirectClickListener implements View.OnClickListener {
    public final UserMediaFragment fragment;

    public LoginRedirectClickListener(UserMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, LoginChooseActivity.class);
        fragment.startActivity(intent);
    }
}
