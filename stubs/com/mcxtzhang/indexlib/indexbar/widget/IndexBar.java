// Stand-in for SuspensionIndexBar's IndexBar: a vertical A-Z,# letter bar; touching it shows the letter in the pressed-hint TextView. Its data helper fills each item's pinyin and tag and sorts the list by them.
package com.mcxtzhang.indexlib.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.indexbar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Collections;
import java.util.List;

public class IndexBar extends View {
    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataHelper dataHelper = new DataHelper();
    private TextView pressedShowTextView;
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF666666);
    }

    public IndexBar setIndexTextColor(int color) {
        paint.setColor(color);
        invalidate();
        return this;
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        return this;
    }

    /** The letters always come from the full A-Z,# list, as no source list is given to the bar. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        return this;
    }

    /** Without a source list there is no letter-to-row mapping, so a press does not scroll the list. */
    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        return this;
    }

    /**
     * The count is ignored here; the library subtracts it when it turns a pressed letter into a
     * list position, which this stub never does.
     */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        return this;
    }

    public DataHelper getDataHelper() {
        return dataHelper;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < INDEX.length; i++) {
            float baseline = getPaddingTop() + cell * i + (cell - metrics.bottom - metrics.top) / 2f;
            canvas.drawText(INDEX[i], x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                index = Math.max(0, Math.min(INDEX.length - 1, index));
                if (index != pressedIndex && pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(INDEX[index]);
                }
                pressedIndex = index;
                return true;
            default:
                pressedIndex = -1;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    public static class DataHelper {
        private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        DataHelper() {
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            format.setVCharType(HanyuPinyinVCharType.WITH_V);
        }

        /** Fills pinyin and tag of the items that need it, then sorts by tag ("#" last) and pinyin. */
        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            for (BaseIndexPinyinBean bean : datas) {
                if (!bean.isNeedToPinyin()) {
                    continue;
                }
                String target = bean.getTarget() == null ? "" : bean.getTarget();
                StringBuilder pinyin = new StringBuilder();
                for (char c : target.toCharArray()) {
                    String[] readings = null;
                    try {
                        readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    } catch (BadHanyuPinyinOutputFormatCombination e) {
                        throw new IllegalStateException(e);
                    }
                    pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(Character.toUpperCase(c)));
                }
                bean.setBaseIndexPinyin(pinyin.toString());
                String first = pinyin.length() > 0 ? pinyin.substring(0, 1) : "";
                bean.setBaseIndexTag(first.matches("[A-Z]") ? first : "#");
            }
            Collections.sort(datas, (a, b) -> {
                String tagA = a.getBaseIndexTag() == null ? "#" : a.getBaseIndexTag();
                String tagB = b.getBaseIndexTag() == null ? "#" : b.getBaseIndexTag();
                if (!tagA.equals(tagB)) {
                    return "#".equals(tagA) ? 1 : "#".equals(tagB) ? -1 : tagA.compareTo(tagB);
                }
                String pinyinA = a.getBaseIndexPinyin() == null ? "" : a.getBaseIndexPinyin();
                String pinyinB = b.getBaseIndexPinyin() == null ? "" : b.getBaseIndexPinyin();
                return pinyinA.compareTo(pinyinB);
            });
        }
    }
}
