package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralterix.android.health.ui.activity.DiscoverDetailActivity;

/** Keeps the links of an article page inside the article's web view. */
public final class WebViewClientHandler extends WebViewClient {
    public final DiscoverDetailActivity activity;
    public final int kind;

    public WebViewClientHandler(DiscoverDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
