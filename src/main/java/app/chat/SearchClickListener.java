/*
 * Click handler that opens the user search screen; it keeps the list fragment reference but does
 * not use it.
 */
package app.chat;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.question.SearchUserActivity;

public class SearchClickListener implements View.OnClickListener {

    public final SessionListFragment listFragment;

    public SearchClickListener(SessionListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(SearchUserActivity.class);
    }
}
