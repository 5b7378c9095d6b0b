package com.ralterix.android.health.views;

import android.content.Context;
import android.webkit.WebSettings;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

/** Web view of the in-app browser pages, with JavaScript and DOM storage on. */
public final class SimpleWebView extends QMUIWebView {
    public SimpleWebView(Context context, int style) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
