/*
 * Fetches one lesson's details by id and passes a single LessonBean to a LessonDetailListener.
 * loadLesson sends a GET through the base presenter. asyncExecute parses responses whose URL
 * contains path as one object rather than a list; onSucceed casts and delivers it, and onFailure
 * delivers null. URLs that don't match are handled by the base class.
 */
package lesson2;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.lesson.model.LessonBean;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;
import org.json.JSONException;

/**
 * 课程详情
 * 
 */
public class LessonDetailPresenter extends BasePresenter {

	public Context context;
	public int page = 0;
	public LessonDetailListener listener;

	public LessonDetailPresenter(Context context, LessonDetailListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public final String path = "/lesson/lesson-detail";

	public void loadLesson(String lessonId) {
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
			// parseObject, not parseList, because this endpoint yields one lesson, and onSucceed
			// casts to LessonBean to match.
			return JsonParser.parseObject(resultModel.getData(), LessonBean.class);
		} else {
			return super.asyncExecute(url, resultModel);
		}
	}

	@Override
	public void onFailure(String url, ResultModel resultModel) {
		super.onFailure(url, resultModel);

		if (listener != null && url.contains(path)) {
			listener.onLessonLoaded(null);
		}
	}

	@Override
	public void onSucceed(String url, ResultModel resultModel)
			throws JSONException, RemoteException {
		super.onSucceed(url, resultModel);

		// With no listener, the base success handling still runs but nothing is delivered.
		if (listener == null) {
			return;
		}

		if (url.contains(path)) {
			LessonBean lessonCatalog = (LessonBean) resultModel
					.getDataModel();
			listener.onLessonLoaded(lessonCatalog);
		}
	}

	public interface LessonDetailListener {

		void onLessonLoaded(LessonBean lesson);
	}
}
