/*
 * Serves as a list footer that switches between a spinner, an end-of-list message and an error
 * message that retries on tap. Instances come from create or createNoMore, which inflate fixed
 * layouts. The child views are looked up in onFinishInflate, so the show methods and setStyle work
 * only on an inflated footer. Each show method sets which child is visible and which click handler
 * the text gets.
 */
package com.vellano.vellano.widget;

import app.net.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vellano.vellano.R;

public class LoadMoreFooterView extends LinearLayout implements View.OnClickListener {

    public ProgressBar progressBar;
    public TextView textView;
    public View container;
    /**
     * When endText is empty, showEnd falls back to its built-in message.
     */
    public String endText = "";
    /**
     * Holds the listener passed to setOnClickListener; only showEnd attaches it, and only to the
     * text, never to the footer itself.
     */
    public OnClickListener clickListener = null;
    public OnRetryListener retryListener;
    /**
     * createNoMore sets this flag; it makes showEnd and showError use literal strings instead of
     * string resources.
     */
    public boolean endMode = false;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static LoadMoreFooterView create(Context context) {
        return (LoadMoreFooterView) View.inflate(context, 2131493251, null);
    }

    public static LoadMoreFooterView createNoMore(Context context) {
        LoadMoreFooterView footerView = (LoadMoreFooterView) View.inflate(context, 2131493252, null);
        footerView.endMode = true;
        return footerView;
    }

    /**
     * The message is chosen in order: non-empty endText first, then literal or resource text
     * depending on endMode. The stored click listener is attached again each time, replacing any
     * retry handler an error left on the text.
     */
    public void showEnd() {
        textView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        if (!StringUtils.isEmpty(endText)) {
            textView.setText(endText);
        } else {
            if (endMode) {
                textView.setText("暂无更多");
            } else {
                textView.setText(2131755600);
            }
        }
        textView.setOnClickListener(clickListener);
    }

    /**
     * The text gets this view as its listener, so a tap goes to onClick and from there to
     * retryListener.
     */
    public void showError() {
        textView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        if (endMode) {
            textView.setText("加载失败");
        } else {
            textView.setText(2131755601);
        }
        textView.setOnClickListener(this);
    }

    public void showLoading() {
        textView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        // Clearing the listener means neither the end handler nor the retry handler stays attached
        // while loading.
        textView.setOnClickListener(null);
    }

    /**
     * Pass -1 for either argument to leave that property unchanged.
     */
    public void setStyle(int colorRes, int backgroundRes) {
        if (colorRes != -1) {
            textView.setTextColor(getContext().getResources().getColor(colorRes));
        }
        if (backgroundRes != -1) {
            container.setBackgroundResource(backgroundRes);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a retry listener, a tap on the error text does nothing.
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        container = findViewById(R.id.container);
        textView = (TextView) findViewById(R.id.textView);
        progressBar = (ProgressBar) findViewById(R.id.progressView);
    }

    public void setOnRetryLoadListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Overridden so the listener is only stored, not set on the footer; it takes effect at the
     * next showEnd.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setEndText(String endText) {
        this.endText = endText;
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
