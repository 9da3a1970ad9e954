/*
 * Performs the check-in request. sign shows a reused LoadingDialog and sends a GET with no
 * parameters. On success the dialog is dismissed, the session user's sign status is set to 1 and
 * onSigned is called. On failure the base handling runs and then the dialog is dismissed.
 */
package user.presenter;

import app.core.UserSession;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;

import org.json.JSONException;

import app.dialog.LoadingDialog;

public class SignPresenter extends BasePresenter {

    public interface SignCallback {
        void onSigned();
    }
    public final String signUrlKey = "/user/sign";
    public Context context;
    public SignCallback callback;
    public LoadingDialog progressDialog;

    public SignPresenter(Context context, SignCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void sign() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
        }

        // Shown on every call; only a response, success or failure, dismisses it.
        progressDialog.show();

        get(getUrl(signUrlKey), null, context);
    }

    @Override
    public void onFailure(String apiUrl, ResultModel resultModel) {
        super.onFailure(apiUrl, resultModel);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSucceed(String apiUrl, ResultModel resultModel) throws JSONException, RemoteException {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Updates the cached session user directly instead of reloading it from the server.
        UserSession.getInstance().getUser().setSignStatus(1);

        if (callback != null) {
            callback.onSigned();
        }
    }
}
