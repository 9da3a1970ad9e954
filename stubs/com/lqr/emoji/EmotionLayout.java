// Stand-in for LQR emoji's EmotionLayout: a grid of Unicode emoticons (U+1F600..U+1F64F); a tap inserts the emoji at the cursor of the attached EditText and tells the listener. It has no sticker "add" or "settings" buttons.
package com.lqr.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EmotionLayout extends FrameLayout {
    private EditText editText;
    private IEmotionSelectedListener emotionSelectedListener;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final List<String> emojis = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojis.add(new String(Character.toChars(codePoint)));
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, emojis) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> select(emojis.get(position)));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    public void setEmotionSelectedListener(IEmotionSelectedListener listener) {
        this.emotionSelectedListener = listener;
    }

    /** There is no "add" button to show or hide. */
    public void setEmotionAddVisiable(boolean visible) {
    }

    /** There is no "settings" button to show or hide. */
    public void setEmotionSettingVisiable(boolean visible) {
    }

    private void select(String emoji) {
        if (editText != null) {
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
        }
        if (emotionSelectedListener != null) {
            emotionSelectedListener.onEmojiSelected(emoji);
        }
    }
}
