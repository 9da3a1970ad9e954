// Stand-in for ExpandableTextView (MZCretin): shows content with "[text](content)" parts as clickable links; text longer than four lines (setLimitLines) is cut with the end-expand text and an "展开" link that toggles to the full text ("收起" cuts it again).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends TextView {
    private static final Pattern SELF_LINK = Pattern.compile("\\[([^\\[\\]]+)\\]\\(([^()]*)\\)");
    private static final String EXPAND_TEXT = "展开";
    private static final String COLLAPSE_TEXT = "收起";

    public interface OnLinkClickListener {
        void onLinkClick(LinkType type, String content, String selfContent);
    }

    private CharSequence content = "";
    private String endExpendContent = "...";
    private OnLinkClickListener linkClickListener;
    private int limitLines = 4;
    private boolean needExpend = true;
    private Integer selfTextColor;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String text) {
        content = parse(text == null ? "" : text);
        showCollapsed();
    }

    /** The text put where the collapsed content is cut, before the expand link. */
    public void setEndExpendContent(String endExpendContent) {
        this.endExpendContent = endExpendContent;
        showCollapsed();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    /** Lines shown while collapsed (4 by default). */
    public void setLimitLines(int limitLines) {
        this.limitLines = limitLines;
        showCollapsed();
    }

    /** Whether long content is cut with an expand link (true by default). */
    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
        showCollapsed();
    }

    /** Text color of the "[text](content)" links. */
    public void setSelfTextColor(int color) {
        this.selfTextColor = color;
    }

    private CharSequence parse(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = SELF_LINK.matcher(text);
        int last = 0;
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            final String linkText = matcher.group(1);
            final String selfContent = matcher.group(2);
            int linkStart = builder.length();
            appendLink(builder, linkText, () -> {
                if (linkClickListener != null) {
                    linkClickListener.onLinkClick(LinkType.SELF, linkText, selfContent);
                }
            });
            if (selfTextColor != null) {
                builder.setSpan(new ForegroundColorSpan(selfTextColor), linkStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = matcher.end();
        }
        builder.append(text, last, text.length());
        return builder;
    }

    private static void appendLink(SpannableStringBuilder builder, String text, final Runnable onClick) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void showCollapsed() {
        setText(content);
        post(() -> {
            Layout layout = getLayout();
            if (!needExpend || layout == null || layout.getLineCount() <= limitLines) {
                return;
            }
            int end = layout.getLineEnd(limitLines - 1);
            int cut = Math.max(0, end - endExpendContent.length() - EXPAND_TEXT.length() - 1);
            SpannableStringBuilder collapsed = new SpannableStringBuilder(content.subSequence(0, cut));
            collapsed.append(endExpendContent);
            appendLink(collapsed, EXPAND_TEXT, this::showExpanded);
            setText(collapsed);
        });
    }

    private void showExpanded() {
        SpannableStringBuilder expanded = new SpannableStringBuilder(content);
        expanded.append(' ');
        appendLink(expanded, COLLAPSE_TEXT, this::showCollapsed);
        setText(expanded);
    }
}
