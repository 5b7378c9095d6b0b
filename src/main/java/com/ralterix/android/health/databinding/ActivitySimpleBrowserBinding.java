/*
 * Holds a browser screen's root layout, loading spinner, progress bar and web view container, all
 * set once through the constructor.
 */
package com.ralterix.android.health.databinding;

import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

/** Binding of layout activity_simple_browser. */
public final class ActivitySimpleBrowserBinding implements ViewBinding {
    public final QMUIConstraintLayout rootView;
    public final QMUILoadingView loadingView;
    public final ProgressBar progressBar;
    public final QMUIWebViewContainer webViewContainer;

    /**
     * Nothing is looked up here; the caller finds each view in the inflated layout and passes it
     * in declared field order.
     */
    public ActivitySimpleBrowserBinding(QMUIConstraintLayout rootView, QMUILoadingView loadingView,
                                        ProgressBar progressBar, QMUIWebViewContainer webViewContainer) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Returns the root typed as QMUIConstraintLayout, narrowed from View.
     */
    @Override
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }
}
