/*
 * Handles links in LoginChooseActivity's ExpandableTextView. A SELF link whose text equals one of
 * two string resources opens WebActivity with a full URL and a page path as extras.
 */
package app.login.listener;

import android.content.Intent;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.login.LoginChooseActivity;
import com.vellano.vellano.ui.web.WebActivity;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

public class PolicyLinkClickListener implements ExpandableTextView.OnLinkClickListener {
    
    public final LoginChooseActivity activity;
    
    public PolicyLinkClickListener(LoginChooseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLinkClick(LinkType linkType, String linkText, String selfContent) {
        // Links of any other type do nothing.
        if (linkType.equals(LinkType.SELF)) {
            // The tapped text is compared with the resolved resource string, so the link text and
            // the resource must match exactly in every locale.
            if (linkText.equals(activity.getResources().getString(2131755630))) {
                Intent intent = new Intent(activity.context, WebActivity.class);
                // The URL extra joins UrlConstant.URL_BASE_H5 with the same path that goes into
                // the page extra, so the two must be changed together.
                intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/user-policy");
                intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/user-policy");
                activity.startActivity(intent);
            } else if (linkText.equals(activity.getResources().getString(2131755628))) {
                Intent intent = new Intent(activity.context, WebActivity.class);
                intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/policy");
                intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/policy");
                activity.startActivity(intent);
            }
        }
    }
}
