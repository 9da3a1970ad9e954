/*
 * Runnable that HomeFragment's timer task posts to its handler on each tick: it requests question
 * log entries with the id of the first listed entry, or an empty string when the list is empty,
 * then requests the online count.
 */
package app.tabs;

import android.util.Log;

import com.vellano.vellano.ui.answer.model.QusansLogBean;

/**
 * 周期加载提问日志的任务
 */
public class QusansLogLoader implements Runnable {
    public final HomeFragment home;

    public QusansLogLoader(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        // Each presenter is null-checked, so a tick before they exist does nothing; the count
        // fetch does not depend on the log branch.
        if (HomeFragment.getQusansLogPresenter(home) != null) {
            if (HomeFragment.getQusansAdapter(home) != null) {
                String requestq = "";
                if (HomeFragment.getQusansAdapter(home).getCount() > 0) {
                    QusansLogBean.ContentBean top = HomeFragment.getQusansAdapter(home).getItems().get(0);
                    requestq = top.getId();
                }
                HomeFragment.getQusansLogPresenter(home).loadLog(requestq);
                Log.d(home.tag, "Runnable run: QusansLogPresenter.requestQusansLog：" + requestq);
            }
        }
        if (HomeFragment.getOnlineCountPresenter(home) != null) {
            HomeFragment.getOnlineCountPresenter(home).fetchOnlineCount();
        }
    }
}
