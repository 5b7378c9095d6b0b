/*
 * Holds the knowledge detail screen's back image, title and three shaped panels as final fields. A
 * caller that found them in the inflated layout sets them once.
 */
package com.ralterix.android.health.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.allen.library.shape.ShapeLinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_knowledge_detail2: the blood oxygen, sugar and pressure panels under a title. */
public final class ActivityKnowledgeDetail2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final ShapeLinearLayout slXo;
    public final ShapeLinearLayout slXt;
    public final ShapeLinearLayout slXy;
    public final TextView tvTitle;

    /**
     * The three ShapeLinearLayout parameters share a type, so passing them in the wrong order
     * still compiles and silently swaps slXo, slXt and slXy.
     */
    public ActivityKnowledgeDetail2Binding(LinearLayout rootView, ImageView ivBack, ShapeLinearLayout slXo, ShapeLinearLayout slXt, ShapeLinearLayout slXy, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.slXo = slXo;
        this.slXt = slXt;
        this.slXy = slXy;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
