/*
 * Click handler for the fans list header that opens RecommendUserActivity through
 * ActivityNavigator; the constructor stores the header holder and adapter it was created for.
 */
package app.feed;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.question.RecommendUserActivity;

public class FansHeaderClickListener implements View.OnClickListener {

    public final FansListAdapter.FansHeaderHolder holder;
    public final FansListAdapter adapter;

    public FansHeaderClickListener(FansListAdapter.FansHeaderHolder holder, FansListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(RecommendUserActivity.class);
    }
}
