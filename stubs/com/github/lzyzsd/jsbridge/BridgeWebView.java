// Stand-in for JsBridge's BridgeWebView: the code uses only WebView members, so it is a plain WebView.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * This adds nothing to WebView. JsBridge's BridgeWebView installs its own WebViewClient in the
 * constructor so that JavaScript and Java can pass messages.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
