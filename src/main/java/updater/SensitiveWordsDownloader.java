/*
 * Sends one GET for the sensitive-word configuration when start() is called. asyncExecute parses
 * the reply into a SensitiveWordsBean, and onSucceed passes it to the callback.
 */
package updater;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.manage.model.SensitiveWordsBean;

import json.JsonParser;

import org.json.JSONException;

/**
 * Asks the server which sensitive-word list is current and hands the answer to the callback,
 * which decides whether to download the list.
 */
public class SensitiveWordsDownloader extends BasePresenter {

    public interface Callback {
        void onWordsBeanReceived(SensitiveWordsBean bean);
    }

    /**
     * Responses are told apart by whether their URL contains this path.
     */
    public final String wordsPath = "/config/sensitive-words";
    public final Context context;
    public final Callback callback;

    public SensitiveWordsDownloader(Context context, Callback callback) {
        this.context = context;
        // callback is used without a null check, so it must be set.
        this.callback = callback;
    }

    /**
     * No query parameters are sent. A failure goes only through the base class, so the callback
     * hears only of successes.
     */
    public void start() {
        get(getUrl(wordsPath), null, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(wordsPath)) {
            return JsonParser.parseObject(resultModel.getData(), SensitiveWordsBean.class);
        }
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        if (url.contains(wordsPath)) {
            callback.onWordsBeanReceived((SensitiveWordsBean) resultModel.getDataModel());
        }
    }
}
