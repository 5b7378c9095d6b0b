package chrome;

import android.webkit.WebChromeClient;

import com.ralterix.android.health.ui.activity.DiscoverDetailActivity;

/** The article page's chrome client: the title comes from the article, so the page's is unused. */
public final class WebChromeHandler extends WebChromeClient {
    public final DiscoverDetailActivity activity;
    public final int kind;

    public WebChromeHandler(DiscoverDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
