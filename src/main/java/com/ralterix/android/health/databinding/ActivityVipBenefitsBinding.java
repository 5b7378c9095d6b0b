/*
 * Holds the membership plan screen's views in one place: the plan list, the confirm button, the
 * agreement check box, and a row plus its check box for each of the two pay methods.
 */
package com.ralterix.android.health.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_vip_benefits: the plans, the two pay methods with their boxes, the agreement box and confirm. */
public final class ActivityVipBenefitsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnConfirm;
    public final CheckBox cbAgreement;
    public final CheckBox cbCheckAli;
    public final CheckBox cbCheckWx;
    public final ImageView ivBack;
    public final RecyclerView rvBenefits;
    public final LinearLayout rlPayAli;
    public final LinearLayout rlPayWx;

    /**
     * Nine views arrive in field order. cbAgreement, cbCheckAli and cbCheckWx are all CheckBox,
     * and rlPayAli and rlPayWx are both LinearLayout, so reordering any of them compiles yet binds
     * the wrong view.
     */
    public ActivityVipBenefitsBinding(ConstraintLayout rootView, ShapeTextView btnConfirm, CheckBox cbAgreement, CheckBox cbCheckAli, CheckBox cbCheckWx, ImageView ivBack, RecyclerView rvBenefits, LinearLayout rlPayAli, LinearLayout rlPayWx) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbAgreement = cbAgreement;
        this.cbCheckAli = cbCheckAli;
        this.cbCheckWx = cbCheckWx;
        this.ivBack = ivBack;
        this.rvBenefits = rvBenefits;
        this.rlPayAli = rlPayAli;
        this.rlPayWx = rlPayWx;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
