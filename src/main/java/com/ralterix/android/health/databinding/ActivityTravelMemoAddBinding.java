/*
 * Gathers the memo editing screen's two text inputs, back image, save button and top title, all
 * fixed once the caller passes them in.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Binding of layout activity_travel_memo_add: title and content fields, back and save. */
public final class ActivityTravelMemoAddBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatEditText etContent;
    public final AppCompatEditText etTitle;
    public final ImageView ivBack;
    public final ShapeTextView tvMemoSave;
    public final TextView tvTopTitle;

    /**
     * etContent comes before etTitle here, and both are AppCompatEditText. Swapped arguments
     * therefore compile and bind each field to the other's view.
     */
    public ActivityTravelMemoAddBinding(LinearLayout rootView, AppCompatEditText etContent, AppCompatEditText etTitle,
            ImageView ivBack, ShapeTextView tvMemoSave, TextView tvTopTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.tvMemoSave = tvMemoSave;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
