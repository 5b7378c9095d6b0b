/*
 * Holds the views that show one saved memo, supplied by a caller after inflation and not changed
 * afterwards.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_travel_memo_query: a memo's title and content, and back. */
public final class ActivityTravelMemoQueryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final ShapeTextView tvContent;
    public final ShapeTextView tvTitle;
    public final TextView tvTopTitle;

    /**
     * tvContent comes before tvTitle, and both are ShapeTextView. A call with the two exchanged
     * still compiles but makes each field point at the other's view.
     */
    public ActivityTravelMemoQueryBinding(LinearLayout rootView, ImageView ivBack, ShapeTextView tvContent,
            ShapeTextView tvTitle, TextView tvTopTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
