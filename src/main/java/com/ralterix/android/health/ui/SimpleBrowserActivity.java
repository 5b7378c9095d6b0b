/*
 * Shows a URL from the launching intent in a SimpleWebView, with a loading view and a progress
 * bar. BaseActivity.onCreate calls inflateContentView, then initTopBar, then initViews, and that
 * order matters. initTopBar creates the web view, its clients and progressHandler, and puts the
 * view in the container. initViews then reads the "url" and "title" extras and loads the page.
 * Progress reaches the bar as messages sent to progressHandler through sendProgressMessage.
 */
package com.ralterix.android.health.ui;

import uisupport.BrowserWebViewClient;
import uisupport.ProgressHandler;

import browser.BrowserChromeClient;

import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.ActivitySimpleBrowserBinding;
import com.ralterix.android.health.views.SimpleWebView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public final class SimpleBrowserActivity extends BaseActivity {
    public static final int STABLE = 0;

    public ActivitySimpleBrowserBinding binding;

    /**
     * Set from the "title" extra in initViews, where it may be null, and afterwards replaced by
     * any non-empty title passed to updateTitle.
     */
    public String title;
    @Override
    public final View inflateContentView() {
        View view = getLayoutInflater().inflate(2131492932, null, false);
        int missingId = 2131297666;
        QMUILoadingView loadingView = ViewBindings.findChildViewById(view, 2131297666);
        if (loadingView != null) {
            missingId = 2131297984;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, 2131297984);
            if (progressBar != null) {
                missingId = 2131299633;
                QMUIWebViewContainer container = ViewBindings.findChildViewById(view, 2131299633);
                if (container != null) {
                    QMUIConstraintLayout root = (QMUIConstraintLayout) view;
                    binding = new ActivitySimpleBrowserBinding(root, loadingView, progressBar, container);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        String url= getIntent().getStringExtra("url");
        // A missing url extra becomes an empty string, and an empty url loads nothing.
        if (url == null) {
            url = "";
        }
        title=getIntent().getStringExtra("title");
        updateTitle(title);
        if (!url.isEmpty()) {
            webView.loadUrl(url);
        }
        e.J( binding.loadingView);
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();

        progressHandler=new ProgressHandler( binding.progressBar);

        webView= new SimpleWebView(this, 0);

        webView.setWebChromeClient(new BrowserChromeClient(this, 2));
        webView.setWebViewClient(new BrowserWebViewClient(this, 0));


        webView.requestFocus(View.FOCUS_DOWN);

        binding.webViewContainer.g(webView);
    }
    public SimpleWebView webView;
    public ProgressHandler progressHandler;

    /**
     * Needs initTopBar to have run, because progressHandler is created there. The message targets
     * that handler and carries the progress in arg1 and the maximum in arg2.
     */
    public static final void sendProgressMessage(SimpleBrowserActivity activity,int what, int progress, int maxProgress){
        final Message message = Message.obtain(activity.progressHandler);
        message.what=what;
        message.arg1=progress;
        message.arg2=maxProgress;
        activity.progressHandler.sendMessage(message);
    }

    public final void updateTitle(String inTitle) {
        // A null or empty title leaves both the field and the top bar unchanged.
        if (inTitle == null || inTitle.length() == 0) {
            return;
        }
        title = inTitle;
        setTopBarTitle(inTitle);
    }
}
