/*
 * Two fire-and-forget POSTs that carry only the client id, one to bind it and one to unbind it. No
 * response handling is overridden, so results get only BasePresenter's default handling, and a
 * null context is passed to post.
 */
package push;

import com.vellano.vellano.common.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the app server which push client id (Getui) belongs to the signed-in user, so that pushes
 * to the user reach this device, and takes it back on logout.
 */
public class PushAliasHelper extends BasePresenter {
    public final String bindPath = "/user/bind-client-id";
    public final String unbindPath = "/user/unbind-client-id";

    public void bind(String clientId) {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", clientId);
        post(getUrl(bindPath), params, null);
    }

    public void unbind(String clientId) {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", clientId);
        post(getUrl(unbindPath), params, null);
    }
}
