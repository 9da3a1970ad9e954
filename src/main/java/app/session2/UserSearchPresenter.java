/*
 * Runs two user lookups, by invite code (paged, sent as a POST) and by keyword (a GET), and
 * delivers the results to a UserSearchCallback. Responses are routed by checking which path the
 * URL contains. asyncExecute parses the data into InviteCodeUsers or a User list, onSucceed hands
 * the data model to the matching callback method, and onFailure reports null to it.
 */
package app.session2;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.home.model.InviteCodeUsers;
import com.vellano.vellano.ui.user.model.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class UserSearchPresenter extends BasePresenter {

    public Context context;
    public static final String INVITE_CODE_PATH = "/user/users-by-invitecode";
    public final String searchPath = "/home/search-by-keywords";
    public int pageIndex = 0;
    public UserSearchCallback callback;

    public interface UserSearchCallback {
        public void onInviteCodeUsers(InviteCodeUsers users);
        public void onSearchResults(List<User> users);
    }

    public UserSearchPresenter(Context context, UserSearchCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Setting this to 0 restarts paging, so the next invite code search asks for page 1.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void searchByInviteCode(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("inviteCode", code);
        // Pre-increment: starting from 0 the first request sends 1, and each later call asks for
        // the page after the current index.
        params.put("pageIndex", ++this.pageIndex);
        post(getUrl(INVITE_CODE_PATH), params, context);
    }

    public void searchByKeyword(String keyword) {
        Map<String, Object> params = new HashMap<>();
        // Keyword search sends the current user's id and carries no page index.
        params.put("userId", UserSession.getInstance(context).getUserId());
        params.put("keyWords", keyword);
        get(getUrl(this.searchPath), params, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel result) {
        // contains is used rather than equality, so a full URL with a host still matches the path.
        if (url.contains(INVITE_CODE_PATH)) {
            return JsonParser.parseObject(result.getData(), InviteCodeUsers.class);
        }
        else if (url.contains(this.searchPath)) {
            return JsonParser.parseArray(result.getData(), User.class);
        }
        // Any other URL produces no parsed data.
        return null;
    }

    @Override
    public void onFailure(String url, ResultModel result) {
        // After the base class handling, the matching callback receives null, so the caller can
        // tell a failure apart from an empty result.
        super.onFailure(url, result);
        if (url.contains(INVITE_CODE_PATH)) {
            this.callback.onInviteCodeUsers(null);
        }
        else if (url.contains(this.searchPath)) {
            this.callback.onSearchResults(null);
        }
    }

    @Override
    public void onSucceed(String url, ResultModel result) throws JSONException, RemoteException {
        // Success is dropped silently when there is no callback or no data model. The callback is
        // not notified in that case.
        if (this.callback == null) return;
        Object data = result.getDataModel();
        if (data == null) return;
        if (url.contains(INVITE_CODE_PATH)) {
            InviteCodeUsers codeUsers = (InviteCodeUsers) result.getDataModel();
            // pageIndex is replaced by the number the server reports, so the next invite code
            // search continues from the server's page rather than from the local count.
            this.pageIndex = codeUsers.getNumber();
            this.callback.onInviteCodeUsers(codeUsers);
        }
        else if (url.contains(this.searchPath)) {
            this.callback.onSearchResults((List<User>)data);
        }
    }

}
