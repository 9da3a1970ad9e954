/*
 * Forwards input-tip search calls to an InputtipsSearchDelegate chosen at construction. Each
 * constructor first asks ReflectiveFactory for an instance, giving it a config, a wrapper class
 * name, InputtipsSearchImpl.class and the constructor signature with its arguments. If that call
 * throws ex or yields null, the constructor builds InputtipsSearchImpl directly. If both attempts
 * fail, delegate stays null, and every forwarding method then does nothing or returns null.
 */
package inputtips;

import android.content.Context;

import com.amap.api.col.sl2.ex;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Tip;

import java.util.List;

import searchcore.InputtipsSearchImpl;
import searchcore.ReflectiveFactory;
import searchcore.ServiceConfig;

import searchapi.InputtipsSearchDelegate;

public final class InputtipsSearchProxy {
	public InputtipsSearchDelegate delegate;

	public InputtipsSearchProxy(Context context, TipsListener tipsListener) {
		// The field starts null so that the check below runs the fallback both when the factory
		// throws and when it returns null.
		delegate = null;
		try {
  			delegate = (InputtipsSearchDelegate) ReflectiveFactory.newInstance(context, 
  				ServiceConfig.getConfig(true), 
  				"com.amap.api.services.dynamic.InputtipsSearchWrapper", 
  				InputtipsSearchImpl.class, 
	  			new Class[]{Context.class, TipsListener.class}, 
	  			new Object[]{context, tipsListener});
  		}
  		catch (ex ex) {
  			ex.printStackTrace();
  		}
  		if (delegate == null) {
	  		try {
	  			delegate = new InputtipsSearchImpl(context, tipsListener);
	  		}
	  		catch (Exception exception) {
	  			exception.printStackTrace();
	  		}
	  	}
	}

	/**
	 * Works the same as the listener constructor but passes the query to the delegate instead; a
	 * listener can be attached afterwards through setTipsListener.
	 */
	public InputtipsSearchProxy(Context context, InputtipsQuery inputtipsQuery) {
		delegate = null;
		try {
  			delegate = (InputtipsSearchDelegate) ReflectiveFactory.newInstance(context, 
  				ServiceConfig.getConfig(true), 
  				"com.amap.api.services.dynamic.InputtipsSearchWrapper", 
  				InputtipsSearchImpl.class, 
	  			new Class[]{Context.class, InputtipsQuery.class}, 
	  			new Object[]{context, inputtipsQuery});
  		}
  		catch (ex ex) {
  			ex.printStackTrace();
  		}
  		if (delegate == null) {
	  		try {
	  			delegate = new InputtipsSearchImpl(context, inputtipsQuery);
	  		}
	  		catch (Exception exception) {
	  			exception.printStackTrace();
	  		}
	  	}
	}

	public final InputtipsQuery getQuery() {
		if (delegate != null) {
	        return delegate.getQuery();
		}
		return null;
	}

	/**
	 * Returns null instead of throwing when no delegate could be built, so callers must check the
	 * result for null.
	 */
	public final List<Tip> search() throws AMapException {
		if (delegate != null) {
	        return delegate.search();
		}
		return null;
	}

	public final void cancel() {
		if (delegate != null) {
	        delegate.cancel();
		}
	}

	public final void setQuery(InputtipsQuery inputtipsQuery) {
		if (delegate != null) {
	        delegate.setQuery(inputtipsQuery);
		}
	}

	public final void setTipsListener(TipsListener tipsListener) {
		if (delegate != null) {
	        delegate.setTipsListener(tipsListener);
		}
	}

	public final void setCity(String first, String second) throws AMapException {
		if (delegate != null) {
	        delegate.setCity(first, second);
		}
	}

	public final void setCityAndDistrict(String first, String second, String third) throws AMapException {
		if (delegate != null) {
	        delegate.setCityAndDistrict(first, second, third);
		}
	}

	/**
	 * Receives the tips list and a result code; it is handed to the delegate either at
	 * construction or through setTipsListener.
	 */
	public interface TipsListener {
	    void onResult(List<com.amap.api.services.help.Tip> tips, int resultCode);
	}
}
