/*
 * Stores the about page's views, already found by the caller, and returns the LinearLayout root
 * from getRoot.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/** Binding of layout activity_about_us (AboutUsActivity builds it in inflateContentView). */
public final class ActivityAboutUsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    /**
     * tvAgreement and tvPrivacy are ShapeLinearLayout rows, not text views, so setText is not
     * available on them.
     */
    public final ShapeLinearLayout tvAgreement;
    public final TextView tvVersion;
    public final ShapeLinearLayout tvPrivacy;

    /**
     * The constructor only assigns and checks nothing, so a null argument stays null in its field.
     */
    public ActivityAboutUsBinding(LinearLayout rootView, ImageView ivBack, ShapeLinearLayout tvAgreement,
                                  TextView tvVersion, ShapeLinearLayout tvPrivacy) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvAgreement = tvAgreement;
        this.tvVersion = tvVersion;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
