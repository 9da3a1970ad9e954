/*
 * Base for the tab fragments: reportEnter and reportExit send the runtime class name with true or
 * false to the page tracker, and some subclasses extend reportEnter to reload data.
 */
package app.tabs;

import app.base.BaseFragment;
import app.core.AnalyticsTracker;

// 可以上报页面访问的Fragment的基类
public class TrackedFragment extends BaseFragment {
    // 重进界面，即进入界面
    public void reportEnter() {
        AnalyticsTracker.getInstance(context).trackPage(context, getClass().getName(), true);
    }

    // 离开界面
    public void reportExit() {
        AnalyticsTracker.getInstance(context).trackPage(context, getClass().getName(), false);
    }
}
