/*
 * Recycler adapter for operation log entries that creates OperationLogHolder rows and formats
 * their creation times.
 */
package question;

import recycler.BaseRecyclerAdapter;

import android.content.Context;
import android.view.View;

import com.vellano.vellano.ui.answer.model.QusansLogBean;

import com.blankj.utilcode.util.TimeUtils;
import app.util3.DateUtils;

public class OperationLogAdapter extends BaseRecyclerAdapter<QusansLogBean.ContentBean> {
    public OperationLogAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerAdapter<QusansLogBean.ContentBean>.ViewHolder createViewHolder(View itemView) {
        return new OperationLogHolder(this, itemView);
    }

    public static String formatCreateTime(OperationLogAdapter adapter, long millisecond) {
        return adapter.formatRelativeTime(millisecond);
    }

    /**
     * Times under 30 minutes old show whole minutes with a suffix: 1,530,000 ms becomes 25. Times
     * 30 minutes or older go to DateUtils.formatFriendlyDate. A future time gives a count of 0 or
     * less.
     */
    private String formatRelativeTime(long milliseconds) {
        long now = TimeUtils.getNowMills();
        long offset = now - milliseconds;

        if (offset < 30 * 60 * 1000) {
            return offset / (60 * 1000) + "分钟前";
        } else {
            return DateUtils.formatFriendlyDate(milliseconds);
        }
    }
}
