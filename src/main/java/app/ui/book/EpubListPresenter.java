/*
 * Requests pages of epubs, the user's own epubs by operation type, and the clearing of viewed
 * records, and reports list results to one PageListener. Responses are routed by which path the
 * action string contains: page responses parse to a BookModelList, my-epub responses to a plain
 * list that is wrapped into a one-page BookModelList before delivery, so both callbacks receive
 * the same shape. Failures deliver null.
 */
package app.ui.book;

import android.content.Context;
import android.os.RemoteException;

import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.book.model.BookModel;
import com.vellano.vellano.ui.book.model.BookModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class EpubListPresenter extends BasePresenter
{
	
	public interface PageListener{
		
		public void onPageLoaded(BookModelList list);
		
		public void onMyEpubLoaded(BookModelList list);
		
	}
	
	public final String pagePath = "/epub/page-epub";
	
	public final String myEpubPath = "/epub/my-epub";
	
	public final String clearViewedPath = "/epub/clear-viewd";
	
	public Context context;
	
	public PageListener listener;

	public EpubListPresenter(Context context, PageListener listener){
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * Always asks for the first 100 matches; results arrive through onPageLoaded exactly as for
	 * loadPages.
	 */
	public void searchPages(String key){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", 1);
		params.put("pageSize", 100);
		params.put("titleLike", key);
		get(getUrl(pagePath), params, this.listener);
	}
	
	public void loadMyEpubs(int operType){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("operType", operType);
		params.put("page", 1);
		params.put("pageSize", 100);
		get(getUrl(myEpubPath), params, this.listener);
	}
	
	/**
	 * Sent with no parameters; no branch below handles this path, so the listener gets no callback
	 * for it.
	 */
	public void clearViewed(){
		HashMap<String,Object> params = new HashMap<>();
		post(getUrl(clearViewedPath), params, this.listener);
	}
	
	public void loadPages() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", 1);
		params.put("pageSize", 100);
		get(getUrl(pagePath), params, this.listener);
	}
	
	@Override
	public Object asyncExecute(String action, ResultModel model) {
		if(action.contains(pagePath)){
			return JsonParser.parseObject(model.getData(), BookModelList.class);
		} 
		if(action.contains(myEpubPath)){
			return JsonParser.parseList(model.getData(), BookModel.class);
		}
		return super.asyncExecute(action, model);
	}

	@Override
	public void onFailure(String action, ResultModel model) {
		super.onFailure(action, model);
		if(this.listener != null){
			// Both searchPages and loadPages land here, so the listener cannot tell which of them
			// failed.
			if(action.contains(pagePath)){
				listener.onPageLoaded(null);
			}
			else if(action.contains(myEpubPath)){
				listener.onMyEpubLoaded(null);
			}
		}
	}

	@Override
	public void onSucceed(String action, ResultModel model) throws JSONException, RemoteException {
		super.onSucceed(action, model);
		if(listener == null){
			return;
		}
			if(action.contains(pagePath)){
				BookModelList detail = (BookModelList) model.getDataModel();
				listener.onPageLoaded(detail);
			}
			else if(action.contains(myEpubPath)){
				// The page number is fixed at 1 because loadMyEpubs always requests page 1 with
				// size 100.
				ArrayList<BookModel> list = (ArrayList<BookModel>) model.getDataModel();
				BookModelList pageList = new BookModelList();
				pageList.setNumber(1);
				pageList.setContent(list);
				listener.onMyEpubLoaded(pageList);
			}
	}
	
}
