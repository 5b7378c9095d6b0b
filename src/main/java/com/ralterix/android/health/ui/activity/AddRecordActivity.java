package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;

import app.health.callbacks.ViewActionHandler;
import app.health.handlers.RecordTypeClickHandler;
import f0.f;
import lazy.LazyHolder;
import lazy.LazyMode;
import providers.StoreConfig;

/**
 * Add a reading with every field on one screen: pressure, pulse and sugar, with the meal and
 * diabetes choice. Save (ViewActionHandler 4) checks the fields and sends the filled ones; the
 * rows below open the wheel entry screens and the pressure ranges (RecordTypeClickHandler).
 */
public final class AddRecordActivity extends BaseActivity {
    public ActivityAddRecordBinding mDataBinding;
    /** 0 fasting, 1 after a meal; -1 until chosen, and then the save leaves it out. */
    public int afterMealType = -1;
    /** 0 not diabetic, 1 diabetic; -1 until chosen. */
    public int diabetesType = -1;
    public final LazyHolder viewModelLazy = f.O(LazyMode.SYNCHRONIZED, new StoreConfig(this, 0));
    public final LazyHolder statusStore = f.O(LazyMode.SYNCHRONIZED, new StoreConfig(this, 1));

    @Override
    public final View inflateContentView() {
        mDataBinding = ActivityAddRecordBinding.inflate(getLayoutInflater());
        return mDataBinding.rootView;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        setTopBarTitle("添加记录");
    }

    @Override
    public final void initListeners() {
        ActivityAddRecordBinding binding = mDataBinding;
        com.bumptech.glide.e.F(binding.tvTypeStandard, new RecordTypeClickHandler(this, 0));
        com.bumptech.glide.e.F(binding.tvTypeBloodPressure, new RecordTypeClickHandler(this, 1));
        com.bumptech.glide.e.F(binding.tvTypePulse, new RecordTypeClickHandler(this, 2));
        com.bumptech.glide.e.F(binding.tvTypeBloodSugar, new RecordTypeClickHandler(this, 3));
        binding.tvFasting.setOnClickListener(v -> chooseMeal(0));
        binding.tvAfterMeal.setOnClickListener(v -> chooseMeal(1));
        binding.tvNoDiabetes.setOnClickListener(v -> chooseDiabetes(0));
        binding.tvYesDiabetes.setOnClickListener(v -> chooseDiabetes(1));
        com.bumptech.glide.e.F(binding.tvSave, new ViewActionHandler(4, this, binding));
    }

    public final void chooseMeal(int type) {
        afterMealType = type;
        select(mDataBinding.tvFasting, type == 0);
        select(mDataBinding.tvAfterMeal, type == 1);
    }

    public final void chooseDiabetes(int type) {
        diabetesType = type;
        select(mDataBinding.tvNoDiabetes, type == 0);
        select(mDataBinding.tvYesDiabetes, type == 1);
    }

    private static void select(TextView view, boolean selected) {
        view.setSelected(selected);
        view.setBackgroundResource(selected ? R.drawable.bg_range_selected : 0);
    }
}
