package com.ralterix.android.health.ui.fragment;

import app.event.StatusUpdateEvent;

import app.health.ui.RecordClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.bumptech.glide.e;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentRecordBinding;
import com.ralterix.android.health.ui.BaseFragment;

import ads.AdLoader;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class RecordFragment extends BaseFragment {

    /**
     * Built only in onCreateView, and only when all five required children are found.
     */
    public FragmentRecordBinding binding;
    @Override
    public final void initAdapter() {
        // Each entry gets a RecordClickListener with its own index: 0 for blood pressure and 1 for
        // blood sugar.
        e.F(binding.mustBloodPressureAny, new RecordClickListener(this, 0));
        e.F(binding.mustBloodSugarAny, new RecordClickListener(this, 1));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void loadData() {
        AdLoader.load(requireActivity(), binding.mustAdFl, null, 28);
    }

    @Override
    public final void onRefresh() {
        FrameLayout flAd1 = binding.mustAdFl;
        flAd1.setVisibility(View.VISIBLE);
        AdLoader.load(requireActivity(), flAd1, null,28);
    }

    @Override
    public final void onAdShown() {
        FrameLayout flAd1 = binding.mustAdFl;
        e.A(flAd1);
        binding.mustAdFl.removeAllViews();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container. The children are then looked up one by one,
        // and id always holds the ID of the latest lookup.
        View root = inflater.inflate(R.layout.fragment_record,container,false);
        int id = R.id.must_ad_fl;
        FrameLayout must_ad_fl_view = ViewBindings.findChildViewById(root, id);
        if (must_ad_fl_view!=null){
            id = R.id.must_blood_pressure_any;
            ShapeLinearLayout must_blood_pressure_any_view = ViewBindings.findChildViewById(root, id);
            if (must_blood_pressure_any_view!=null){
                id = R.id.tv_blood_pressure_record;
                TextView tv_blood_pressure_record_view = ViewBindings.findChildViewById(root, id);
                if (tv_blood_pressure_record_view!=null){
                    id = R.id.must_blood_sugar_any;
                    ShapeLinearLayout must_blood_sugar_any_view = ViewBindings.findChildViewById(root, id);
                    if (must_blood_sugar_any_view!=null){
                        id = R.id.tv_blood_sugar_record;
                        TextView tv_blood_sugar_record_view = ViewBindings.findChildViewById(root, id);
                        if (tv_blood_sugar_record_view!=null){
                            // Casts the root to NestedScrollView, so the layout's root must be of
                            // that type or this throws ClassCastException.
                            binding = new FragmentRecordBinding((NestedScrollView) root,must_ad_fl_view,
                                    must_blood_pressure_any_view,
                                    tv_blood_pressure_record_view,
                                    must_blood_sugar_any_view,
                                    tv_blood_sugar_record_view);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because id was updated before that lookup, the
        // message names the first missing view; for example, a layout without
        // tv_blood_pressure_record yields the prefix followed by that view's resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTotalCountEvent(StatusUpdateEvent event) {
        if (event == null) return;
        if (event.bloodPressureCount >= 0) {
            binding.tvBloodPressureRecord.setText("血压记录（"+String.valueOf(event.bloodPressureCount)+"）");
        }
        if (event.bloodSugarCount >= 0) {
            binding.tvBloodSugarRecord.setText("血糖记录（"+String.valueOf(event.bloodSugarCount)+"）");
        }
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }
}
