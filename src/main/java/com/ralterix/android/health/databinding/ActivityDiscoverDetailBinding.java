/*
 * Holds an article page's back image, title text and web view container as final fields. Whichever
 * code finds them in the inflated root hands them to the constructor.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_discover_detail: the article's title over its web page. */
public final class ActivityDiscoverDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final QMUIWebViewContainer webViewContainer;

    public ActivityDiscoverDetailBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, QMUIWebViewContainer webViewContainer) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Gives back the LinearLayout passed in as root, so callers can use it as the screen's
     * content.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
