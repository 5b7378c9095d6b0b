/*
 * Pairs the clock layout's FrameLayout root with its single image view; both come in through the
 * constructor and stay fixed.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_clock. */
public final class ActivityClockBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView mustBackAny;

    public ActivityClockBinding(FrameLayout rootView, ImageView mustBackAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
    }

    /**
     * Returns the FrameLayout given as root, with the type narrowed from View.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
