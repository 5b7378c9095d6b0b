/*
 * Stores the root, the add button, the reminder list and a SmartRefreshLayout, all passed in by
 * the caller and kept as given.
 */
package com.ralterix.android.health.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of layout fragment_medicine_record: the add button and the refreshable list of medicine reminders. */
public final class FragmentMedicineRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeLinearLayout btnAddMedicineRecord;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * refreshLayout comes last; the binding attaches no refresh or load-more listener, so any pull
     * behavior depends on what the caller sets.
     */
    public FragmentMedicineRecordBinding(ConstraintLayout rootView, ShapeLinearLayout btnAddMedicineRecord, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btnAddMedicineRecord = btnAddMedicineRecord;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the ConstraintLayout root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
