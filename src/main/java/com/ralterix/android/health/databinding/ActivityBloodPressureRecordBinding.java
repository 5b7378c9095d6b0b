package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_blood_pressure_record, shared by the pressure and sugar record lists.
 * The pressure list names its refresh layout and list srlBloodPressureRecord and
 * rvBloodPressureRecord, the sugar list srlRecord and rvRecord: each pair is the same view.
 */
public final class ActivityBloodPressureRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivFileExport;
    public final SmartRefreshLayout srlRecord;
    public final SmartRefreshLayout srlBloodPressureRecord;
    public final RecyclerView rvRecord;
    public final RecyclerView rvBloodPressureRecord;

    public ActivityBloodPressureRecordBinding(LinearLayout rootView, ImageView ivFileExport, SmartRefreshLayout srlRecord,
                                              RecyclerView rvRecord) {
        this.rootView = rootView;
        this.ivFileExport = ivFileExport;
        this.srlRecord = srlRecord;
        this.srlBloodPressureRecord = srlRecord;
        this.rvRecord = rvRecord;
        this.rvBloodPressureRecord = rvRecord;
    }

    public static ActivityBloodPressureRecordBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_blood_pressure_record, null, false);
        return new ActivityBloodPressureRecordBinding(root, root.findViewById(R.id.ivFileExport), root.findViewById(R.id.srlRecord),
                root.findViewById(R.id.rvRecord));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
