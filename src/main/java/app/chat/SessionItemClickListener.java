/*
 * Handles taps on the recent-session list: it records the tapped contact id in the list fragment,
 * then opens the IM screen for that session.
 */
package app.chat;

import android.view.View;
import android.widget.AdapterView;

import com.vellano.vellano.ui.im.IMActivity;
import com.pelvalor.mobileim.bean.SessionBean;

public class SessionItemClickListener implements AdapterView.OnItemClickListener {

    public final SessionListFragment listFragment;

    public SessionItemClickListener(SessionListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemIndex) {
        // The AdapterView's adapter is the header-aware wrapper, so position maps straight to the
        // item here, with no header offset.
        SessionBean element = (SessionBean) adapterView.getAdapter().getItem(position);

        // Here is the contactId
        SessionListFragment.setSearchContactId(listFragment, element.getContactId());
        // The contact id is stored first so a later loadDelayed can request that sender's info.
        IMActivity.start(listFragment.context, element);
    }
}
