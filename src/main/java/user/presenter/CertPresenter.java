/*
 * Fetches certificate data for one user with a GET to the certificate path. It hands the parsed
 * CertModel, or null on failure, to its CertCallback.
 */
package user.presenter;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.user.model.CertModel;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class CertPresenter extends BasePresenter {


    public static final String CERT_INFO_PATH = "/user/get-cert-info";
    public CertCallback callback;
    public Context context;

    public CertPresenter(Context context, CertCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestCertInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        get(getUrl(CERT_INFO_PATH), map, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(CERT_INFO_PATH)) {
            // Only the certificate reply is parsed here, into a CertModel; other URLs fall through
            // to the base handling.
            return JsonParser.parseObject(resultModel.getData(), CertModel.class);
        }
        return super.asyncExecute(url, resultModel);
    }


    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);

        if (url.contains(CERT_INFO_PATH)) {
            if (callback != null) {
                // A failure is reported as a null certificate, so the callback has one entry point
                // for both outcomes.
                callback.onCertLoaded(null);
            }
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {

        super.onSucceed(url, resultModel);

        if (url.contains(CERT_INFO_PATH)) {
            if (callback != null) {
                // Forwarded without a null check; CertDialog treats a null certificate the same as
                // a failure.
                callback.onCertLoaded((CertModel) resultModel.getDataModel());
            }
        }
    }


    /**
     * Package-private, so only types in this package, such as CertDialog, can implement it.
     */
    interface CertCallback {
        void onCertLoaded(CertModel cert);
    }

}
