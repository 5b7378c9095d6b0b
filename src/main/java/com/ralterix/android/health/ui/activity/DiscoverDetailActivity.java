/*
 * Shows one discover article in an embedded web view. initTopBar wires the back button, builds a
 * SimpleWebView with its chrome and view clients, and places it in the container. initViews then
 * sets the title from the intent's DiscoverBean and loads the article page. initViews uses the
 * webView field created in initTopBar and throws with "webView" if that has not happened. The base
 * address comes from the "host" entry of the same scope that getKoin returns.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityDiscoverDetailBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.SimpleWebView;
import com.ralterix.android.repository.network.api.model.DiscoverBean;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

import app.callbacks.CallbackDispatcher;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import helpers.ViewExtensions;

import ads.AdLoader;

import web.WebViewClientHandler;

import chrome.WebChromeHandler;

import java.io.Serializable;

import component.KoinComponent;

import scope.KoinComponentScope;

import strings.StringBuilderHelper;

public final class DiscoverDetailActivity extends BaseActivity implements KoinComponent {

    public static final int DEFAULT_ZERO = 0;

    public SimpleWebView webView;
    public ActivityDiscoverDetailBinding binding;

    @Override
    public final KoinComponentScope getKoin() {
        // getKoin and initViews both read CoroutineLauncher.getScope(), so the "host" used for the
        // article URL comes from this scope.
        return CoroutineLauncher.getScope();
    }

    @Override
    public final View inflateContentView() {
        View inflate = getLayoutInflater().inflate(2131492913, null, false);
        // i tracks the id under check so the exception names the first missing view, checked in
        // the order ivBack, title, web view container.
        int i = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (ivBack != null) {
            i = 2131299531;
            TextView tvTitle = ViewBindings.findChildViewById(inflate, 2131299531);
            if (tvTitle != null) {
                i = 2131299633;
                QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(inflate, 2131299633);
                if (webViewContainer != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    this.binding = new ActivityDiscoverDetailBinding(linearLayout, ivBack, tvTitle, webViewContainer);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        DiscoverBean discoverBean;
        // A missing extra or one of another type becomes null through the instanceof check, and
        // the method then does nothing at all.
        Serializable serializableExtra = getIntent().getSerializableExtra("discoverBean");
        if (serializableExtra instanceof DiscoverBean) {
            discoverBean = (DiscoverBean) serializableExtra;
        } else {
            discoverBean = null;
        }
        if (discoverBean != null) {
            // An empty title leaves the title view untouched, but the article below still loads.
            if (discoverBean.getTitle().length() > 0) {
                ActivityDiscoverDetailBinding mDataBinding = this.binding;
                if (mDataBinding != null) {
                    mDataBinding.tvTitle.setText(discoverBean.getTitle());
                    int title = discoverBean.getTitle().length();
                    // Longer titles get smaller text sizes in sp: length 13–14 uses 22, 15–16 uses
                    // 20 and 17–18 uses 18, and any other length keeps the layout's size. A
                    // 16-character title, for example, falls in the second range and gets 20.
                    if (13 <= title && title < 15) {
                        ActivityDiscoverDetailBinding mDataBinding2 = this.binding;
                        if (mDataBinding2 != null) {
                            mDataBinding2.tvTitle.setTextSize(22.0f);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                    } else {
                        int title2 = discoverBean.getTitle().length();
                        if (15 <= title2 && title2 < 17) {
                            ActivityDiscoverDetailBinding mDataBinding3 = this.binding;
                            if (mDataBinding3 != null) {
                                mDataBinding3.tvTitle.setTextSize(20.0f);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                        } else {
                            int title3 = discoverBean.getTitle().length();
                            if (17 <= title3 && title3 < 19) {
                                ActivityDiscoverDetailBinding mDataBinding4 = this.binding;
                                if (mDataBinding4 != null) {
                                    mDataBinding4.tvTitle.setTextSize(18.0f);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            }
            // The article loads only when host is non-null and non-empty. The URL is host, then
            // "/article/html/", then the bean id, so host "H" with id 5 gives "H/article/html/5".
            String host = (String) CoroutineLauncher.getScope().get("host");
            if (host != null && host.length() != 0) {
                WebView webView2 = this.webView;
                if (webView2 != null) {
                    webView2.loadUrl(StringBuilderHelper.newBuilder(host, "/article/html/").append(discoverBean.getId()).toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final boolean hasBackButton() {
        // Returns false; the layout supplies its own ivBack, which initTopBar wires to
        // CallbackDispatcher kind 12.
        return false;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        ActivityDiscoverDetailBinding mDataBinding = this.binding;
        if (mDataBinding != null) {
            ImageView ivBack = mDataBinding.ivBack;
            Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
            ViewExtensions.setClickListener(ivBack, new CallbackDispatcher(this, 12));
            // The web view is created in code rather than taken from the layout, so it exists only
            // once initTopBar has run, and initViews depends on that.
            this.webView = new SimpleWebView(this, 0);
            this.webView.setWebChromeClient(new WebChromeHandler(this, 3));
            SimpleWebView webView1 = this.webView;
            if (webView1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            webView1.setWebViewClient(new WebViewClientHandler(this, 1));
            SimpleWebView webView2 = this.webView;
            if (webView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // 130 is View.FOCUS_DOWN, so focus is requested in the downward direction.
            webView2.requestFocus(130);
            SimpleWebView webView3 = this.webView;
            if (webView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            // Zoom is switched off in the settings before the view is put into the container.
            webView3.getSettings().setSupportZoom(false);
            ActivityDiscoverDetailBinding mDataBinding2 = this.binding;
            if (mDataBinding2 != null) {
                SimpleWebView webView4 = this.webView;
                if (webView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                mDataBinding2.webViewContainer.g(webView4);
                AdLoader.loadAd(14, this, null, null);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
