/*
 * Talks to two invite-code endpoints: one records the code the current user entered, the other
 * pages through users tied to a code. Each constructor sets only one of the two callbacks, and
 * onSucceed and onFailure route by which path the flag contains and skip a callback that is null.
 * pageIndex is shared paging state: fetchUsers moves it forward, a success sets it to the page
 * number the server returns, and a failure steps it back.
 */
package app.social;

import app.net.StringUtils;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.home.model.InviteCodeUsers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import json.JsonParser;

/**
 * 输入邀请码
 */
public class InviteCodePresenter extends BasePresenter {

    public static final String RECORD_INVITE_PATH = "/user/record-invitecode";
    public static final String USERS_BY_INVITE_PATH = "/user/users-by-invitecode";

    public Context context;

    public InviteRecordCallback callback;

    public InviteUsersCallback usersCallback;

    /**
     * Last page loaded; starting at 0 makes the first fetchUsers ask for page 1.
     */
    public int pageIndex = 0;

    public InviteCodePresenter(Context context, InviteRecordCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public InviteCodePresenter(Context context, InviteUsersCallback usersCallback) {
        this.context = context;
        this.usersCallback = usersCallback;
    }

    /**
     * Setting 0 makes the next fetchUsers request page 1 again.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void recordInviteCode(String inviteCode) {
        String userId = UserSession.getInstance(context).getUserId();
        // An empty user id or code returns without a request, so neither callback is called for
        // this attempt.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(inviteCode)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        String url = getUrl(RECORD_INVITE_PATH);
        post(url, params, context);
    }


    public void fetchUsers(String inviteCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        // pageIndex advances before the request and onFailure restores it, so a retry asks for
        // the same page.
        int loadIndex = ++pageIndex;
        params.put("pageIndex", loadIndex);
        post(getUrl(USERS_BY_INVITE_PATH), params, context);
    }


    @Override
    public Object asyncExecute(String flag, ResultModel rm) {
        if (flag.contains(USERS_BY_INVITE_PATH)) {
            return JsonParser.parseObject(rm.getData(), InviteCodeUsers.class);
        }
        return super.asyncExecute(flag, rm);
    }

    @Override
    public void onSucceed(String flag, ResultModel rm) throws JSONException, RemoteException {
        super.onSucceed(flag, rm);
        if (flag.contains(RECORD_INVITE_PATH)) {
            if (callback != null) {
                callback.onRecordSuccess();
            }
        } else if (flag.contains(USERS_BY_INVITE_PATH)) {
            if (usersCallback != null) {
                InviteCodeUsers users = (InviteCodeUsers) rm.getDataModel();
                // The server's page number replaces the local count, so the next fetchUsers asks
                // for the page after the one returned.
                pageIndex = users.getNumber();
                usersCallback.onUsersLoaded(users);
            }
        }
    }

    @Override
    public void onFailure(String flag, ResultModel rm) {
        super.onFailure(flag, rm);
        if (flag.contains(RECORD_INVITE_PATH)) {
            if (callback != null) {
                callback.onRecordFailed();
            }
        } else if (flag.contains(USERS_BY_INVITE_PATH)) {
            // Example: pageIndex 2 became 3 for the request and goes back to 2 here.
            pageIndex--;
            if (usersCallback != null) {
                // null tells the users callback that the load failed.
                usersCallback.onUsersLoaded(null);
            }
        }
    }

    public interface InviteUsersCallback {

        void onUsersLoaded(InviteCodeUsers users);
    }

    public interface InviteRecordCallback {

        void onRecordSuccess();

        void onRecordFailed();
    }
}
