/*
 * Loads and submits talk counts for a work. The target is identified either directly by workId or
 * by refWorkId with refWorkType 1, depending on useWorkId. Only the count load is parsed and
 * reported: asyncExecute turns it into a TalkCountModel and onSucceed hands that to
 * TalkCountCallback, while a submit result reaches no callback method. A failed load reports null.
 */
package app.work2;

import android.content.Context;
import android.os.RemoteException;

import json.JsonParser;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.work.model.TalkCountModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 讲演次数Presenter
 * 负责：1.加载今日/累计讲演次数  2.提交讲演次数
 */
public class TalkCountPresenter extends BasePresenter {

    public Context context;
    public TalkCountCallback callback;

    public final String getCountUrl = "/work/get-talk-count";
    public final String talkCountUrl = "/work/talk-count";

    public TalkCountPresenter(Context context, TalkCountCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 加载今日/累计讲演次数
     * @param parinamaId 工事ID
     */
    public void loadTalkCount(String parinamaId, boolean useWorkId) {
        Map<String, Object> params = new HashMap<>();
        // With useWorkId true, only workId is sent; otherwise the id is sent as refWorkId together
        // with refWorkType 1, and workId is omitted.
        if (useWorkId) {
            params.put("workId", parinamaId);
        } else {
            params.put("refWorkId", parinamaId);
            params.put("refWorkType", 1);
        }
        get(getUrl(getCountUrl), params, callback);
    }

    /**
     * 提交讲演次数
     * @param parinamaId 工事ID
     * @param count 本次讲演次数
     */
    public void submitTalkCount(String parinamaId, boolean useWorkId, String count) {
        Map<String, Object> params = new HashMap<>();
        if (useWorkId) {
            params.put("workId", parinamaId);
        } else {
            params.put("refWorkId", parinamaId);
            params.put("refWorkType", 1);
        }
        // The count is sent as the string taken from the input, not as a number.
        params.put("talkCount", count);
        post(getUrl(talkCountUrl), params, callback);
    }

    @Override
    public Object asyncExecute(String action, ResultModel resultModel) {
        if (action.contains(getCountUrl)) {
            return JsonParser.parseObject(resultModel.getData(), TalkCountModel.class);
        }
        return super.asyncExecute(action, resultModel);
    }

    @Override
    public void onFailure(String action, ResultModel resultModel) {
        super.onFailure(action, resultModel);
        // With no callback there is nothing to notify, so both handlers return right after the
        // base class has run.
        if (callback == null) return;
        if (action.contains(getCountUrl)) {
            callback.onTalkCountLoaded(null);
        }
    }

    @Override
    public void onSucceed(String action, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(action, resultModel);
        if (callback == null) return;
        if (action.contains(getCountUrl)) {
            // 加载计数成功，取出TalkCountModel
            TalkCountModel model = (TalkCountModel) resultModel.getDataModel();
            callback.onTalkCountLoaded(model);
        }
    }

    public interface TalkCountCallback {
        void onTalkCountLoaded(TalkCountModel model);
    }
}
