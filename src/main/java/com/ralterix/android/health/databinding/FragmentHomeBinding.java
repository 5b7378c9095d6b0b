/*
 * Inflates fragment_home under a NestedScrollView root and resolves all its views in one pass. The
 * header has a date, a record query row, a step number with a second step text, and the add-record
 * button. For blood pressure and for blood sugar there is a view-details text, a latest value,
 * week, month and three-month tabs and a RecyclerView, plus the flHomeFeedad frame. Fragments call
 * inflate and then read the public fields, while the public constructor also accepts views found
 * another way. getRoot returns the scroll view itself.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding of layout fragment_home: the header with today's date and steps, the legend and add entries,
 * and per kind (pressure, sugar) the details entry, latest value, range tabs and status list; the ad slot.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * As a NestedScrollView the root takes one direct child, so every other field, being found
     * under root, sits inside that child.
     */
    public final NestedScrollView rootView;
    public final ConstraintLayout clHomeHeader;
    public final TextView tvHomeDate;
    public final LinearLayout llHomeRecordQuery;
    public final TextView tvHomeStepNumber;
    public final TextView tvHomeGetStepNumber;
    /**
     * Held as a ShapeTextView, like the six range tabs, so code using it reaches ShapeTextView
     * methods without a cast.
     */
    public final ShapeTextView btnHomeAddRecord;
    public final TextView tvBloodPressureViewDetails;
    public final TextView tvHomeBloodPressureLatest;
    public final ShapeTextView stvBloodPressureNearlyAWeek;
    public final ShapeTextView stvBloodPressureNearlyAMonth;
    public final ShapeTextView stvBloodPressureNearlyThreeMonths;
    public final RecyclerView rvBloodPressure;
    public final TextView tvBloodSugarViewDetails;
    public final TextView tvHomeBloodSugarLatest;
    public final ShapeTextView stvBloodSugarNearlyAWeek;
    public final ShapeTextView stvBloodSugarNearlyAMonth;
    public final ShapeTextView stvBloodSugarNearlyThreeMonths;
    public final RecyclerView rvBloodSugar;
    public final FrameLayout flHomeFeedad;

    /**
     * Takes twenty parameters positionally, with the pressure arguments before the sugar ones and
     * each kind listing week, month, three months, matching the field order. Same-typed neighbours
     * such as the six ShapeTextView tabs compile silently if swapped.
     */
    public FragmentHomeBinding(NestedScrollView rootView, ConstraintLayout clHomeHeader, TextView tvHomeDate,
            LinearLayout llHomeRecordQuery, TextView tvHomeStepNumber, TextView tvHomeGetStepNumber,
            ShapeTextView btnHomeAddRecord, TextView tvBloodPressureViewDetails, TextView tvHomeBloodPressureLatest,
            ShapeTextView stvBloodPressureNearlyAWeek, ShapeTextView stvBloodPressureNearlyAMonth,
            ShapeTextView stvBloodPressureNearlyThreeMonths, RecyclerView rvBloodPressure,
            TextView tvBloodSugarViewDetails, TextView tvHomeBloodSugarLatest,
            ShapeTextView stvBloodSugarNearlyAWeek, ShapeTextView stvBloodSugarNearlyAMonth,
            ShapeTextView stvBloodSugarNearlyThreeMonths, RecyclerView rvBloodSugar, FrameLayout flHomeFeedad) {
        this.rootView = rootView;
        this.clHomeHeader = clHomeHeader;
        this.tvHomeDate = tvHomeDate;
        this.llHomeRecordQuery = llHomeRecordQuery;
        this.tvHomeStepNumber = tvHomeStepNumber;
        this.tvHomeGetStepNumber = tvHomeGetStepNumber;
        this.btnHomeAddRecord = btnHomeAddRecord;
        this.tvBloodPressureViewDetails = tvBloodPressureViewDetails;
        this.tvHomeBloodPressureLatest = tvHomeBloodPressureLatest;
        this.stvBloodPressureNearlyAWeek = stvBloodPressureNearlyAWeek;
        this.stvBloodPressureNearlyAMonth = stvBloodPressureNearlyAMonth;
        this.stvBloodPressureNearlyThreeMonths = stvBloodPressureNearlyThreeMonths;
        this.rvBloodPressure = rvBloodPressure;
        this.tvBloodSugarViewDetails = tvBloodSugarViewDetails;
        this.tvHomeBloodSugarLatest = tvHomeBloodSugarLatest;
        this.stvBloodSugarNearlyAWeek = stvBloodSugarNearlyAWeek;
        this.stvBloodSugarNearlyAMonth = stvBloodSugarNearlyAMonth;
        this.stvBloodSugarNearlyThreeMonths = stvBloodSugarNearlyThreeMonths;
        this.rvBloodSugar = rvBloodSugar;
        this.flHomeFeedad = flHomeFeedad;
    }

    /**
     * The parent lends layout params to the inflated root without adding it, and addView attaches
     * it only when asked, so parent must be non-null in that case. The cast requires the layout
     * root to be a NestedScrollView.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        NestedScrollView root = (NestedScrollView) inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments follow the constructor order exactly. Each cast throws ClassCastException if
        // the view under that id has another type, while a missing id passes null through to its
        // field. Ids are in snake case, unlike the camel-case fields they fill: tv_home_date fills
        // tvHomeDate.
        return new FragmentHomeBinding(root, (ConstraintLayout) root.findViewById(R.id.cl_home_header),
                (TextView) root.findViewById(R.id.tv_home_date),
                (LinearLayout) root.findViewById(R.id.ll_home_record_query),
                (TextView) root.findViewById(R.id.tv_home_step_number),
                (TextView) root.findViewById(R.id.tv_home_get_step_number),
                (ShapeTextView) root.findViewById(R.id.btn_home_add_record),
                (TextView) root.findViewById(R.id.tv_blood_pressure_view_details),
                (TextView) root.findViewById(R.id.tv_home_blood_pressure_latest),
                (ShapeTextView) root.findViewById(R.id.stv_blood_pressure_nearly_a_week),
                (ShapeTextView) root.findViewById(R.id.stv_blood_pressure_nearly_a_month),
                (ShapeTextView) root.findViewById(R.id.stv_blood_pressure_nearly_three_months),
                (RecyclerView) root.findViewById(R.id.rv_blood_pressure),
                (TextView) root.findViewById(R.id.tv_blood_sugar_view_details),
                (TextView) root.findViewById(R.id.tv_home_blood_sugar_latest),
                (ShapeTextView) root.findViewById(R.id.stv_blood_sugar_nearly_a_week),
                (ShapeTextView) root.findViewById(R.id.stv_blood_sugar_nearly_a_month),
                (ShapeTextView) root.findViewById(R.id.stv_blood_sugar_nearly_three_months),
                (RecyclerView) root.findViewById(R.id.rv_blood_sugar),
                (FrameLayout) root.findViewById(R.id.fl_home_feedad));
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
