/*
 * Loads the catalog list of one lesson by id and delivers it to a CatalogListener. loadCatalog
 * issues a GET through the base presenter. For responses whose URL contains path, asyncExecute
 * parses the data into a list of LessonCatalogBean, onSucceed passes that list on, and onFailure
 * passes null. Other URLs go to the base class handling.
 */
package lesson2;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.lesson.model.LessonCatalogBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;
import org.json.JSONException;

/**
 * 课程详情页课程列表
 * 
 */
public class LessonCatalogPresenter extends BasePresenter {

	public Context context;
	public int page = 0;
	public CatalogListener listener;

	public LessonCatalogPresenter(Context context, CatalogListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public final String path = "/lesson/lesson-detail-list";

	public void loadCatalog(String lessonId) {
		Map<String, Object> params = new HashMap();
		params.put("lessonId", lessonId);
		super.get(getUrl(path), params, listener);
	}

	public void setPage(int page) {
		this.page = page;
	}

	@Override
	public Object asyncExecute(String url, ResultModel resultModel) {
		if (url.contains(path)) {
			return JsonParser.parseList(resultModel.getData(),
					LessonCatalogBean.class);
		} else {
			return super.asyncExecute(url, resultModel);
		}
	}

	@Override
	public void onFailure(String url, ResultModel resultModel) {
		super.onFailure(url, resultModel);

		if (listener != null && url.contains(path)) {
			// The listener gets null on failure, so it must check for null before using the list.
			listener.onCatalogLoaded(null);
		}
	}

	@Override
	public void onSucceed(String url, ResultModel resultModel)
			throws JSONException, RemoteException {
		super.onSucceed(url, resultModel);

		if (listener == null) {
			return;
		}

		if (url.contains(path)) {
			// The cast relies on the data model holding the LessonCatalogBean list that
			// asyncExecute parses for this path.
			List<LessonCatalogBean> lessonCatalogs = (List<LessonCatalogBean>) resultModel
					.getDataModel();
			listener.onCatalogLoaded(lessonCatalogs);
		}
	}

	public interface CatalogListener {

		void onCatalogLoaded(List<LessonCatalogBean> lessonCatalogs);
	}
}
