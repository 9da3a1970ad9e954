/*
 * Download callback for the sensitive-words file: the base FileCallBack is given the target
 * directory and file name, and only a successful response stores the bean's id as
 * sensitivewords_version in SharedPrefs through the owner's mContext. Errors just print the stack
 * trace and leave the stored version unchanged, and progress is logged.
 */
package app.core;

import android.util.Log;

import com.vellano.vellano.manage.model.SensitiveWordsBean;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import app.net.SharedPrefs;
import okhttp3.Call;

public class SensitiveWordsDownloadCallback extends FileCallBack {
    public final SensitiveWordsBean bean;
    public final SensitiveWordFilter owner;

    public SensitiveWordsDownloadCallback(SensitiveWordFilter sensitiveWordFilter, String path, String sensitiveWordsFileName, SensitiveWordsBean bean) {
        super(path, sensitiveWordsFileName);
        this.owner = sensitiveWordFilter;
        this.bean = bean;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        Log.i("SensitiveWords", "inProgress: "+ progress);
    }

    @Override
    public void onResponse(File response, int id) {
        SharedPrefs.putInt(owner.mContext, "sensitivewords_version", bean.getId());
    }
}
