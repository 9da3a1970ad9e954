/*
 * Default deep-link callback: it logs the incoming Uri and parameters, stores the Uri on the
 * InviteLinkManager it was built with, then dispatches it, so the Uri must be set before
 * dispatchUri reads it.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import app.net.LogUtils;

import com.zxinsight.mlink.MLinkCallback;

import java.util.Map;

public class InviteSchemeCallback implements MLinkCallback {

    public final InviteLinkManager inviteManager;

    public InviteSchemeCallback(InviteLinkManager inviteLinkManager) {
        this.inviteManager = inviteLinkManager;
    }

    @Override
    public void execute(Map<String, String> paramMap, Uri uri, Context context) {
        LogUtils.debug("Scheme", "uri=" + uri.toString());
        LogUtils.debug("Scheme", "Default paramMap=" + paramMap.toString());
        this.inviteManager.uri = uri;
        this.inviteManager.dispatchUri();
    }
}
