/*
 * Click listener for MyScoreWebActivity that opens MeritsLogActivity through
 * ActivityNavigator.startActivity, a call that takes only the target class.
 */
package app.mine.listeners;

import util.ActivityNavigator;

import android.view.View;

import com.vellano.vellano.ui.mine.MeritsLogActivity;
import com.vellano.vellano.ui.mine.MyScoreWebActivity;

public class MeritsLogClickListener implements View.OnClickListener {
    public final MyScoreWebActivity activity;

    public MeritsLogClickListener(MyScoreWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startActivity(MeritsLogActivity.class);
    }
}
