package com.vellano.vellano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import android.support.annotation.Nullable;

import recycler.BaseRecyclerAdapter;

/**
 * Vertical list of at most scrollLines lines. Appended items wait in a queue and come in one at a
 * time at the bottom, every SCROLL_INTERVAL ms; once the list is full the top line scrolls out.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AutoScrollView extends LinearLayout {
    public static final long SCROLL_INTERVAL = 2000;

    public BaseRecyclerAdapter lineAdapter;
    public int scrollLines = 4;
    public final LinkedList<Object> pendingLines = new LinkedList<>();
    /**
     * The holders of the shown lines, in the order of the child views.
     */
    public final LinkedList<BaseRecyclerAdapter.ViewHolder> shownLines = new LinkedList<>();
    public boolean scrolling;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOneLine();
        }
    };

    public AutoScrollView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AutoScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Clears the shown lines; the queued ones are kept and are made by the new adapter.
     */
    public void setLineAdapter(BaseRecyclerAdapter adapter) {
        removeAllViews();
        while (!shownLines.isEmpty()) {
            shownLines.removeFirst().onRecycle();
        }
        lineAdapter = adapter;
    }

    public void setScrollLines(int lines) {
        scrollLines = lines;
        trimLines();
    }

    public void appendLines(List lines) {
        lineAdapter.setItems(lines);
        pendingLines.addAll(lines);
        if (!scrolling) {
            scrolling = true;
            post(scrollTask);
        }
    }

    private void scrollOneLine() {
        if (lineAdapter == null || pendingLines.isEmpty()) {
            scrolling = false;
            return;
        }
        BaseRecyclerAdapter.ViewHolder holder = lineAdapter.createViewHolder(this);
        addView(holder.createView());
        holder.bind(pendingLines.removeFirst());
        shownLines.add(holder);
        trimLines();
        postDelayed(scrollTask, SCROLL_INTERVAL);
    }

    private void trimLines() {
        while (getChildCount() > scrollLines) {
            removeViewAt(0);
            shownLines.removeFirst().onRecycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!scrolling && !pendingLines.isEmpty()) {
            scrolling = true;
            post(scrollTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer; the queue is kept and resumes on the next attach.
        removeCallbacks(scrollTask);
        scrolling = false;
        super.onDetachedFromWindow();
    }
}
