package browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralterix.android.health.ui.SimpleBrowserActivity;

/**
 * Chrome client of the simple browser: passes load progress to the progress bar and, where the
 * caller gave no title, shows the page's own title.
 */
public final class BrowserChromeClient extends WebChromeClient {
    public final SimpleBrowserActivity activity;
    public final int kind;

    public BrowserChromeClient(SimpleBrowserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        SimpleBrowserActivity.sendProgressMessage(activity, kind, newProgress, 100);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        String given = activity.title;
        if (given == null || given.isEmpty()) {
            activity.updateTitle(title);
        }
    }
}
