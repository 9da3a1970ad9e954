/*
 * Adds a work linked to a referenced work id, sending refWorkType 1 and a name, and deletes a work
 * by workId, posting both through the BasePresenter helpers. Neither response is parsed;
 * asyncExecute just defers to the base class. Only the add response reaches WorkCallback, as true
 * on success and false on failure, and delete results are not reported to it.
 */
package app.work2;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 工事 Presenter
 * 负责：添加工事、删除工事
 */
public class WorkManagePresenter extends BasePresenter {

    public Context context;
    public WorkCallback callback;

    public final String addUrl = "/work/add-work";
    public final String deleteUrl = "/work/del-work";

    public WorkManagePresenter(Context context, WorkCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void addWork(String workId, String workName) {
        Map<String, Object> pm = new HashMap<>();
        // The given id is sent as refWorkId, not as workId, unlike in deleteWork below.
        pm.put("refWorkId", workId);
        pm.put("refWorkType", 1);
        pm.put("workName", workName);
        post(getUrl(addUrl), pm, callback);
    }

    public void deleteWork(String workId) {
        Map<String, Object> pm = new HashMap<>();
        pm.put("workId", workId);
        post(getUrl(deleteUrl), pm, callback);
    }

    public interface WorkCallback {
        void onResult(boolean success);
    }

    @Override
    public Object asyncExecute(String action, ResultModel resultModel) {
        return super.asyncExecute(action, resultModel);
    }

    @Override
    public void onFailure(String action, ResultModel resultModel) {
        super.onFailure(action, resultModel);
        // The action is matched by substring against the add path only.
        if (action.contains(addUrl)) {
            if (callback != null) callback.onResult(false);
        }
    }

    @Override
    public void onSucceed(String action, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(action, resultModel);
        if (action.contains(addUrl)) {
            if (callback != null) callback.onResult(true);
        }
    }
}
