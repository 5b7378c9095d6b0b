/*
 * Gathers the views of the travel memo screen so its code can reach the list, the delete-all text
 * and the add row directly. The binding keeps no state beyond these final references. The
 * constructor stores them, and getRoot returns the ConstraintLayout root.
 */
package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/** Binding of layout fragment_travel_memo: title bar with "delete all", the memo list and "add". */
public final class FragmentTravelMemoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clTitleBar;
    public final FrameLayout flMemoAd;
    public final LinearLayout llMemoBottom;
    public final ShapeLinearLayout llMemoAdd;
    /**
     * The binding sets no layout manager or adapter on it, so the screen's code must set both
     * before any row can show.
     */
    public final RecyclerView rvMemo;
    public final TextView tvMemoDeleteAll;

    /**
     * Arguments are stored in the order given. Swapping two views of the same type, such as the
     * two ConstraintLayouts, would compile and bind the wrong views.
     */
    public FragmentTravelMemoBinding(ConstraintLayout rootView, ConstraintLayout clTitleBar, FrameLayout flMemoAd,
            LinearLayout llMemoBottom, ShapeLinearLayout llMemoAdd, RecyclerView rvMemo, TextView tvMemoDeleteAll) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.flMemoAd = flMemoAd;
        this.llMemoBottom = llMemoBottom;
        this.llMemoAdd = llMemoAdd;
        this.rvMemo = rvMemo;
        this.tvMemoDeleteAll = tvMemoDeleteAll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
