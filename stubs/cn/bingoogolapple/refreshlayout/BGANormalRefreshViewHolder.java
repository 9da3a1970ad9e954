// Stand-in for BGARefreshLayout's BGANormalRefreshViewHolder: a header of a spinner (while refreshing) and a status text for each state.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Unlike the library's holder, which inflates its own header layout with an arrow that turns as it
 * is pulled, this stub builds only a spinner and a status text in code, so no arrow ever shows.
 */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {
    private String pullDownRefreshText = "下拉刷新";
    private String releaseRefreshText = "释放更新";
    private String refreshingText = "加载中...";
    private LinearLayout header;
    private ProgressBar progressBar;
    private TextView statusText;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    public void setPullDownRefreshText(String text) {
        this.pullDownRefreshText = text;
    }

    public void setReleaseRefreshText(String text) {
        this.releaseRefreshText = text;
    }

    public void setRefreshingText(String text) {
        this.refreshingText = text;
    }

    @Override
    public View getRefreshHeaderView() {
        if (header == null) {
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            header = new LinearLayout(mContext);
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, padding, 0, padding);
            progressBar = new ProgressBar(mContext);
            progressBar.setVisibility(View.GONE);
            header.addView(progressBar, new LinearLayout.LayoutParams(padding * 2, padding * 2));
            statusText = new TextView(mContext);
            statusText.setText(pullDownRefreshText);
            header.addView(statusText);
        }
        return header;
    }

    @Override
    public void changeToIdle() {
        progressBar.setVisibility(View.GONE);
        statusText.setText(pullDownRefreshText);
    }

    @Override
    public void changeToPullDown() {
        progressBar.setVisibility(View.GONE);
        statusText.setText(pullDownRefreshText);
    }

    @Override
    public void changeToReleaseRefresh() {
        progressBar.setVisibility(View.GONE);
        statusText.setText(releaseRefreshText);
    }

    @Override
    public void changeToRefreshing() {
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText(refreshingText);
    }
}
