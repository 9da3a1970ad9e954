/*
 * Loads startup ads from the server and keeps a local copy. requestAds sends a GET for adPath;
 * asyncExecute parses the response into a FlashAdModel list, onSucceed hands that list to the
 * callback, and any failure reports onLoadFailed. Static helpers read the cached list and pick the
 * ad whose time window covers now, and cacheAds writes or clears that cache.
 */
package app.social;

import app.net.SharedPrefs;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.home.model.FlashAdModel;

import java.util.ArrayList;

import org.json.JSONException;

import json.JsonParser;

/**
 * 开屏广告
 */
public class FlashAdPresenter extends BasePresenter {

    public interface FlashAdCallback {

        void onAdsLoaded(ArrayList<FlashAdModel> list);

        void onLoadFailed();
    }

    /**
     * SharedPrefs key for the stored ad list, shared by getCachedAds and cacheAds.
     */
    public static String CACHE_KEY = "KEY_FLASH_AD";

    public Context context;
    public String adPath = "/resource/startUpAds";
    public FlashAdCallback callback;


    public FlashAdPresenter(Context context) {
        this.context = context;
    }

    public static ArrayList<FlashAdModel> getCachedAds(Context context) {
        Object obj = SharedPrefs.getObject(context, CACHE_KEY);
        if (obj != null) {
            // The cast expects the list that cacheAds stored under the same key.
            return (ArrayList<FlashAdModel>) obj;
        }
        return null;
    }


    public void cacheAds(ArrayList<FlashAdModel> flashAds) {
        // null removes the stored entry instead of writing one.
        if (flashAds == null) {
            SharedPrefs.remove(context, CACHE_KEY);
        } else {
            SharedPrefs.putObject(context, CACHE_KEY, flashAds);
        }
    }


    public static FlashAdModel findActiveAd(ArrayList<FlashAdModel> list) {
        if (list != null) {
            // Returns the first ad in list order whose start and end times bracket the current
            // epoch milliseconds, both ends included; a null list or no match gives null.
            long currentDate = System.currentTimeMillis();
            for (FlashAdModel ad : list) {
                if (currentDate >= ad.getStartTime() && currentDate <= ad.getEndTime()) {
                    return ad;
                }
            }
        }
        return null;
    }


    public void requestAds() {
        get(getUrl(adPath), null, context);
    }



    @Override
    public Object asyncExecute(String flag, ResultModel rm) {
        // Routing is a substring match on the request flag, so any flag containing adPath is
        // parsed here.
        if (flag.contains(adPath)) {
            return JsonParser.parseList(rm.getData(), FlashAdModel.class);
        }
        return super.asyncExecute(flag, rm);
    }

    @Override
    public void onSucceed(String flag, ResultModel rm) throws JSONException, RemoteException {
        super.onSucceed(flag, rm);
        if (flag.contains(adPath)) {
            // A null parsed model gives no callback at all, not even onLoadFailed.
            if (rm.getDataModel() != null) {
                if (callback != null) {
                    callback.onAdsLoaded((ArrayList<FlashAdModel>) rm.getDataModel());
                }
            }
        }
    }

    @Override
    public void onFailure(String flag, ResultModel rm) {
        super.onFailure(flag, rm);
        // Failures on any flag report onLoadFailed, whereas onSucceed checks for adPath.
        if (callback != null) {
            callback.onLoadFailed();
        }
    }

    /**
     * The constructor leaves callback unset, so results arriving before this call are dropped.
     */
    public void setCallback(FlashAdCallback callback) {
        this.callback = callback;
    }
}
