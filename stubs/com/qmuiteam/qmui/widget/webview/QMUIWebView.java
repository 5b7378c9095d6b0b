// Stand-in for QMUI's QMUIWebView (com.qmuiteam:qmui, called through R8-renamed members): a WebView that,
// while e_3 is set, passes the window's safe area to the page as CSS variables.
package com.qmuiteam.qmui.widget.webview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.webkit.WebView;

public class QMUIWebView extends WebView {
    /** Whether window insets are handed to the page. */
    public boolean e_3;

    public QMUIWebView(Context context) {
        super(context);
    }

    public QMUIWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Extra top inset in dp that a subclass adds to the safe area; none here. */
    public int e(float density) {
        return 0;
    }

    /** Sets the page's --safe-area-inset-* variables to the given dp values. */
    public static void b(QMUIWebView webView, Rect safeArea) {
        String script = "document.documentElement.style.setProperty('--safe-area-inset-left','" + safeArea.left + "px');"
                + "document.documentElement.style.setProperty('--safe-area-inset-top','" + safeArea.top + "px');"
                + "document.documentElement.style.setProperty('--safe-area-inset-right','" + safeArea.right + "px');"
                + "document.documentElement.style.setProperty('--safe-area-inset-bottom','" + safeArea.bottom + "px');";
        webView.evaluateJavascript(script, null);
    }
}
