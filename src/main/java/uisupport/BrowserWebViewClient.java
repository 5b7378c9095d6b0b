package uisupport;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.e;
import com.ralterix.android.health.ui.SimpleBrowserActivity;

/** Keeps links inside the browser page and hides the loading view once a page has loaded. */
public final class BrowserWebViewClient extends WebViewClient {
    public final SimpleBrowserActivity activity;
    public final int kind;

    public BrowserWebViewClient(SimpleBrowserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        e.A(activity.binding.loadingView);
    }
}
