/*
 * Wraps TCAgent event and page tracking behind a shared instance that is created on first use and
 * holds the application context. The overloads that take resource ids resolve their strings
 * through that context and then call the string overloads, and every tracking call does nothing
 * while the static enabled flag is false.
 */
package app.core;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

/**
 * 统计点击事件，页面跳转和事件结束等记录。
 */
public class AnalyticsTracker {

    public static AnalyticsTracker instance;
    public Context context;
    /**
     * Global switch that each tracking call checks; while it is false, events are dropped and
     * nothing is queued for later.
     */
    public static boolean enabled = true;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the singleton does
            // not keep an Activity alive. Later calls ignore their context argument.
            instance = new AnalyticsTracker(context.getApplicationContext());
        }

        return instance;
    }


    public void trackEvent(int eventId) {
        trackEventName(context.getString(eventId));
    }

    public void trackEventWithLabel(int eventId, int labelId) {
        trackEventNameLabel(context.getString(eventId), context.getString(labelId));
    }

    public void trackEventWithLabelMap(int eventId, int labelId, Map map) {
        trackEventNameLabelMap(context.getString(eventId), context.getString(labelId), map);
    }

    public void trackEventWithResIdMap(int eventId, String label, Map map) {
        trackEventNameLabelMap(context.getString(eventId), label, map);
    }

    public void trackEventName(String eventId) {
        if (enabled) {
            TCAgent.onEvent(context, eventId);
        }
    }

    public void trackEventNameLabel(String eventId, String label) {
        if (enabled) {
            TCAgent.onEvent(context, eventId, label);
        }
    }

    public void trackEventNameLabelMap(String eventId, String label, Map map) {
        if (enabled) {
            TCAgent.onEvent(context, eventId, label, map);
        }
    }

    /**
     * @param pageName   自定义页面名称
     * @param pageOrange true 页面开始，false页面结束
     */
    public void trackPage(Context context, String pageName, boolean pageOrange) {

        // This method uses the context passed in, not the stored one. A value of true sends
        // onPageStart and false sends onPageEnd for the given pageName.
        if (enabled) {
            if (pageOrange) {
                TCAgent.onPageStart(context, pageName);
            } else {
                TCAgent.onPageEnd(context, pageName);
            }
        }

    }


}
