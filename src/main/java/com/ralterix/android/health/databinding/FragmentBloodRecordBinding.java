/*
 * Wraps a FrameLayout root together with a filter row, a record list and a mask view. The inflate
 * method builds all of them from the fragment_blood_record layout, callers read the public fields,
 * and getRoot supplies the view the fragment returns.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.R;

/** Binding of layout fragment_blood_record (BloodPressureRecordFragment, BloodSugarRecordFragment). */
public final class FragmentBloodRecordBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout llFilter;
    public final RecyclerView rvRecord;
    public final View viewMask;

    public FragmentBloodRecordBinding(FrameLayout rootView, LinearLayout llFilter, RecyclerView rvRecord, View viewMask) {
        this.rootView = rootView;
        this.llFilter = llFilter;
        this.rvRecord = rvRecord;
        this.viewMask = viewMask;
    }

    /**
     * Inflates with attachment off so the parent only supplies layout params, then adds the root
     * itself when attachToParent is true; parent must be non-null in that case. An id missing from
     * the layout leaves its field null instead of raising an error here.
     */
    public static FragmentBloodRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_blood_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentBloodRecordBinding(root, root.findViewById(R.id.llFilter), root.findViewById(R.id.rvRecord),
                root.findViewById(R.id.viewMask));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
