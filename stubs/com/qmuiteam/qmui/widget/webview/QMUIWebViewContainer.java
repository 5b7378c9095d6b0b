// Stand-in for QMUI's QMUIWebViewContainer (com.qmuiteam:qmui, called through R8-renamed members): the
// layout a screen puts its web view in with g(webView).
package com.qmuiteam.qmui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class QMUIWebViewContainer extends FrameLayout {
    public QMUIWebViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the web view filling the container. */
    public void g(WebView webView) {
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
