/*
 * Requests ad banners of a given type and hands the parsed list to a BannerListener. loadBanners
 * sends a GET through the base presenter with the listener attached. For responses whose URL
 * contains path, asyncExecute parses the data into BannerBean objects, and onSucceed or onFailure
 * then report the list, or null on failure, to the listener. Other URLs fall through to the base
 * class.
 */
package lesson2;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.lesson.model.BannerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;
import org.json.JSONException;

/**
 * 课堂 Banner
 * 
 */
public class LessonBannerPresenter extends BasePresenter {

    public static final String TAG = "LESSON";

    public Context context;
    public BannerListener listener;

    public LessonBannerPresenter(Context context, BannerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final String path = "/content/ad-banners";

    public void loadBanners(String bannerType) {
        Map<String, Object> params = new HashMap();
        params.put("banneType", bannerType);
        super.get(getUrl(path), params, listener);
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(path)) {
            return JsonParser.parseList(resultModel.getData(), BannerBean.class);
        } else {
            return super.asyncExecute(url, resultModel);
        }
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);

        if (listener != null && url.contains(path)) {
            // Null is the failure signal, so the listener must handle it alongside a parsed list.
            listener.onBannersLoaded(null);
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);

        if (listener == null) {
            return;
        }

        if (url.contains(path)) {
            // The cast relies on the data model holding the BannerBean list that asyncExecute
            // parses for this path.
            List<BannerBean> banners = (List<BannerBean>) resultModel.getDataModel();
            listener.onBannersLoaded(banners);
        }
    }

    public interface BannerListener {

        void onBannersLoaded(List<BannerBean> banners);
    }
}
