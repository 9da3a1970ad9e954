/*
 * Fills one ListView row per SessionBean from a data-bound item layout. A recycled row reuses its
 * existing binding instead of being inflated again. getCount reads the list that setSessions
 * stored, so the adapter shows whatever that list holds at redraw time.
 */
package adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.databinding.UserInfoBinding3;
import app.util3.DateUtils;

import com.vellano.vellano.R;
import com.pelvalor.mobileim.bean.ImMessage;
import com.pelvalor.mobileim.bean.SessionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list: picture, name, time and text of the last message of each
 * session.
 */
public class SessionAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts empty, so getCount is 0 before setSessions. setSessions must not be given null, since
     * getCount calls size on the list.
     */
    public List<SessionBean> sessions = new ArrayList<>();

    public SessionAdapter(Context context) {
        this.context = context;
    }

    /** The caller notifies the change. */
    public void setSessions(List<SessionBean> sessions) {
        this.sessions = sessions;
    }

    @Override
    public int getCount() {
        return sessions.size();
    }

    @Override
    public SessionBean getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a row inflated here before, so its binding is looked up rather
        // than a new layout being inflated.
        UserInfoBinding3 binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_im_recent_session_list, parent, false)
                : DataBindingUtil.getBinding(convertView);
        SessionBean session = getItem(position);
        ImMessage last = session.getLastMsg();
        // The row's bindings: title is the picture, subtitle the name, badge the time, summary the text.
        binding.setTitle(session.getSessionPic());
        binding.setSubtitle(session.getSessionName());
        // A session with no last message shows an empty time and an empty text.
        binding.setBadge(last == null ? "" : DateUtils.formatRecentDate(last.getTime()));
        binding.setSummary(last == null ? "" : last.getContent());
        // Applies the bindings at once, so the row holds this session's values before the list
        // measures and draws it.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
