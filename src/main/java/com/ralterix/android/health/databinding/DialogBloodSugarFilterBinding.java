/*
 * Inflates the blood sugar filter sheet and exposes its close icon, meal row, three lists, and the
 * reset and confirm buttons. Two of the lists can be reached under two names each.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding of layout dialog_blood_sugar_filter, the record filters' sheet. The popups name the date
 * grid rvTime (= rvDate) and the status grid rvExtra (= rvStatus).
 */
public final class DialogBloodSugarFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final LinearLayout llMeal;
    public final RecyclerView rvMeal;
    public final RecyclerView rvDate;
    /**
     * rvTime holds the same RecyclerView object as rvDate, so setting an adapter through either
     * name changes that one view.
     */
    public final RecyclerView rvTime;
    public final RecyclerView rvStatus;
    /**
     * Like rvTime, rvExtra is only a second name, here for rvStatus.
     */
    public final RecyclerView rvExtra;
    public final ShapeTextView tvReset;
    public final ShapeTextView tvConfirm;

    /**
     * Takes eight views and derives the two alias fields from them, so callers pass only rvDate
     * and rvStatus.
     */
    public DialogBloodSugarFilterBinding(LinearLayout rootView, ImageView ivClose, LinearLayout llMeal, RecyclerView rvMeal,
                                         RecyclerView rvDate, RecyclerView rvStatus, ShapeTextView tvReset, ShapeTextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llMeal = llMeal;
        this.rvMeal = rvMeal;
        this.rvDate = rvDate;
        this.rvTime = rvDate;
        this.rvStatus = rvStatus;
        this.rvExtra = rvStatus;
        this.tvReset = tvReset;
        this.tvConfirm = tvConfirm;
    }

    public static DialogBloodSugarFilterBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root. findViewById returns null for
        // an id missing from the layout, and each result's type is inferred from the matching
        // constructor parameter.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_blood_sugar_filter, null, false);
        return new DialogBloodSugarFilterBinding(root, root.findViewById(R.id.ivClose), root.findViewById(R.id.llMeal),
                root.findViewById(R.id.rvMeal), root.findViewById(R.id.rvDate), root.findViewById(R.id.rvStatus),
                root.findViewById(R.id.tvReset), root.findViewById(R.id.tvConfirm));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
