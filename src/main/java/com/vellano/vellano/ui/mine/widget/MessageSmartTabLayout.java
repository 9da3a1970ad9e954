package com.vellano.vellano.ui.mine.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * The tab strip over the message center's pages.
 */
public class MessageSmartTabLayout extends SmartTabLayout {

    public MessageSmartTabLayout(Context context) {
        super(context);
    }

    public MessageSmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageSmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
