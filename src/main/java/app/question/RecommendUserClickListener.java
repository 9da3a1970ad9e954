/*
 * Click listener that opens the user search screen only when LoginGuard.checkLogin returns true;
 * otherwise the click does nothing more here, whatever view was clicked.
 */
package app.question;

import app.core.LoginGuard;
import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.question.RecommendUserActivity;
import com.vellano.vellano.ui.question.SearchUserActivity;

public class RecommendUserClickListener implements View.OnClickListener {
    public final RecommendUserActivity activity;

    public RecommendUserClickListener(RecommendUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginGuard.checkLogin()) {
            ActivityNavigator.startActivity(SearchUserActivity.class);
        }
    }
}
