/*
 * Click handler for the add row of ParinamaAdapter that opens the text-editing screen for a
 * result.
 */
package work.adapter;

import android.view.View;

import com.vellano.vellano.ui.work.EditParinamaTextActivity;

import util.ActivityNavigator;

public class FooterClickListener implements View.OnClickListener {
    public final ParinamaAdapter.AddHolder footerHolder;
    public final ParinamaAdapter adapter;

    public FooterClickListener(ParinamaAdapter.AddHolder footerHolder, ParinamaAdapter adapter) {
        this.footerHolder = footerHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The result returns to the adapter's activity under request code 1001, so that activity's
        // onActivityResult has to handle that code.
        ActivityNavigator.startActivityForResult(adapter.activity, EditParinamaTextActivity.class, 1001);
    }
}
