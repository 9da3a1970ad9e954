/*
 * Pages through lesson lists from two endpoints, the general lesson page and the user's own
 * lessons, and delivers each page as a LessonBeanList. All three load methods share one page
 * counter. Each load increments it before its GET, onSucceed resets it to the page number the
 * response reports, and onFailure steps it back by one. lessonPath replies go to onLessonsLoaded
 * and myLessonPath replies go to onMyLessonsLoaded, with null signalling failure. setPage lets a
 * caller reset the counter.
 */
package lesson2;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.lesson.model.LessonBeanList;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;
import org.json.JSONException;

/**
 * 课程列表
 * 
 */
public class LessonListPresenter extends BasePresenter {

	public Context context;
	public int page = 0;
	public LessonListListener listener;

	public LessonListPresenter(Context context, LessonListListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public final String lessonPath = "/lesson/page-lesson";
	public final String myLessonPath = "/timelinev2/pageMyLesson";

	public void loadMyLessons(String userGloble) {
		Map<String, Object> params = new HashMap();
		// The page advances before the request. A failed request rolls it back in onFailure.
		params.put("page", ++page);
		params.put("userId", userGloble);
		super.get(getUrl(myLessonPath), params, listener);
	}

	public void setPage(int page) {
		this.page = page;
	}

	/**
	 * Uses the same lessonPath endpoint as loadNextLessons, with an added fixed userType filter,
	 * so both advance the same counter.
	 */
	public void loadLessonsByType() {
		Map<String, Object> params = new HashMap();
		params.put("userType",3);
		params.put("page", ++page);
		super.get(getUrl(lessonPath), params, listener);
	}

	public void loadNextLessons() {
		Map<String, Object> params = new HashMap();
		params.put("page", ++page);
		super.get(getUrl(lessonPath), params, listener);
	}

	@Override
	public Object asyncExecute(String url, ResultModel resultModel) {
		if (url.contains(lessonPath)) {
			return JsonParser.parseObject(resultModel.getData(), LessonBeanList.class);
		} else if (url.contains(myLessonPath)){
			return JsonParser.parseObject(resultModel.getData(), LessonBeanList.class);
		} else {
			return super.asyncExecute(url, resultModel);
		}
	}

	@Override
	public void onFailure(String url, ResultModel resultModel) {
		super.onFailure(url, resultModel);
		if (url.contains(lessonPath) || url.contains(myLessonPath)) {
			// Example: page is 2, loadNextLessons sends 3 and fails, and page returns to 2, so a
			// retry asks for 3 again. The rollback runs even without a listener.
			page--;
		}

		if (listener != null) {
			if(url.contains(lessonPath)){
				listener.onLessonsLoaded(null);
			}else if(url.contains(myLessonPath)) {
				listener.onMyLessonsLoaded(null);
			}

		}
	}

	@Override
	public void onSucceed(String url, ResultModel resultModel)
			throws JSONException, RemoteException {
		super.onSucceed(url, resultModel);

		if (listener == null) {
			return;
		}

		if (url.contains(lessonPath)) {
			LessonBeanList lessonList = (LessonBeanList) resultModel
					.getDataModel();
			// A reply reporting page 3 makes the next load request 4; this is skipped when the
			// listener is null, because of the early return.
			page = lessonList.getNumber();
			listener.onLessonsLoaded(lessonList);
		} else if (url.contains(myLessonPath)){
			LessonBeanList lessonList = (LessonBeanList) resultModel
					.getDataModel();
			page = lessonList.getNumber();
			listener.onMyLessonsLoaded(lessonList);
		}
	}

	public interface LessonListListener {
		void onLessonsLoaded(LessonBeanList lessons);
		void onMyLessonsLoaded(LessonBeanList lessons);
	}
}
