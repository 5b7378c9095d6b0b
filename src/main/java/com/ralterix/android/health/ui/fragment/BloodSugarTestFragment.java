package com.ralterix.android.health.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.tasks.DecodeTask;
import app.ui.DialogHelper;

import com.bumptech.glide.e;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.activity.GlucometerActivity;

import kotlin.Unit;

/**
 * The blood sugar page of TestTabFragment, the tab form of BloodSugarTestActivity: connect explains
 * why Bluetooth is needed, then opens the system Bluetooth settings (DecodeTask 17); the no-device
 * panel opens the glucometer list.
 */
public final class BloodSugarTestFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blood_sugar_test, container, false);
    }

    @Override
    public final void initViews() {
        View view = requireView();
        e.F(view.findViewById(R.id.stv_bs_test_connect_device), v -> {
            DialogHelper.showBluetoothTipDialog(requireContext(), new DecodeTask(this, 17));
            return Unit.INSTANCE;
        });
        e.F(view.findViewById(R.id.ll_bs_no_device), v -> {
            startActivity(new Intent(requireContext(), GlucometerActivity.class));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void loadData() {
    }
}
