/*
 * Sends the epub detail and enable/disable requests through BasePresenter and reports their
 * outcomes to one DetailListener. Responses are routed by whether the action string contains
 * operPath or detailPath: detail data is parsed into a BookModel and delivered on success, while
 * any failure reports false or a null detail.
 */
package app.ui.book;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.book.model.BookModel;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class EpubDetailPresenter extends BasePresenter
{
	
	public interface DetailListener
	{
		
		public void onDetailLoaded(BookModel detail);
		
		public void onOperResult(boolean success);
		
	}
	
	public final String operPath = "/epub/epub-oper";
	
	public final String detailPath = "/epub/epub-detail";
	
	public Context context;
	
	public DetailListener listener;

	public EpubDetailPresenter(Context context, DetailListener listener){
		this.context = context;
		this.listener = listener;
	}
	
	public void updateEnable(String id, boolean enable){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("epubId", id);
		// Operation type 3 carries the enable flag; the outcome arrives through onOperResult.
		params.put("operType", 3);
		params.put("enable", enable);
		post(getUrl(operPath), params, this.listener);
	}

	@Override
	public Object asyncExecute(String action, ResultModel model) {
		// Operation responses keep the base handling; only detail responses are parsed here.
		if(action.contains(operPath)){
			return super.asyncExecute(action, model);
		}
		if(action.contains(detailPath)){
			return JsonParser.parseObject(model.getData(), BookModel.class);
		}
		return super.asyncExecute(action, model);
	}

	@Override
	public void onFailure(String action, ResultModel model) {
		super.onFailure(action, model);
		if(this.listener != null){
			if(action.contains(operPath)){
				listener.onOperResult(false);
			}
			else if(action.contains(detailPath)){
				// Listeners must accept a null detail, which is how a failed load is reported.
				listener.onDetailLoaded(null);
			}
		}
	}

	@Override
	public void onSucceed(String action, ResultModel model) throws JSONException, RemoteException {
		super.onSucceed(action, model);
		if(listener == null){
			return;
		}
			if(action.contains(operPath)){
				listener.onOperResult(true);
			}
			else if(action.contains(detailPath)){
				// The cast expects getDataModel to hold the BookModel that asyncExecute parsed for
				// this path.
				BookModel detail = (BookModel) model.getDataModel();
				listener.onDetailLoaded(detail);
			}
	}
	
	public void loadDetail(String id) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("epubId", id);
		get(getUrl(detailPath), params, this.listener);
	}

}
