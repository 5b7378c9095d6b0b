package com.ralterix.android.health.ui.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.adapter.BloodPressureTypeAdapter;
import com.ralterix.android.health.databinding.ActivityAddBloodPressureRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelAdapter;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.health.handlers.BloodPressureStatusLoader2;
import app.health.handlers.SubmitRecordCoroutine;
import app.health.handlers.WheelPickerTarget;
import f0.f;
import lazy.LazyHolder;
import lazy.LazyMode;
import model.WheelItem;
import providers.StoreConfig;
import runtime.BlockingCalls;
import runtime.CoroutineLauncher;
import util.ToastUtils;

/**
 * Add a blood pressure reading: systolic and diastolic on two wheels (the wheels report the
 * centred value into systolic / diastolic and call updateStatus), the level of the pair from the
 * status config, an optional pulse, and save.
 */
public final class AddBloodPressureRecordActivity extends BaseActivity {
    public static final int SYSTOLIC_MIN = 50;
    public static final int DIASTOLIC_MIN = 30;
    public ActivityAddBloodPressureRecordBinding binding;
    public int systolic = 120;
    public int diastolic = 80;
    public final LazyHolder statusStore = f.O(LazyMode.SYNCHRONIZED, new StoreConfig(this, 1));
    /** The pressure levels of the status config in level order, goDoctor left out. */
    public final List<BloodStatusBean> levels = new ArrayList<>();

    @Override
    public final View inflateContentView() {
        binding = ActivityAddBloodPressureRecordBinding.inflate(getLayoutInflater());
        return binding.rootView;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        setTopBarTitle("添加血压");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void initViews() {
        for (BloodStatusBean level : (List<BloodStatusBean>) BlockingCalls.runBlocking(new BloodPressureStatusLoader2(this))) {
            if (!"goDoctor".equals(level.getCode())) {
                levels.add(level);
            }
        }
        fillWheel(binding.systolicWheel, SYSTOLIC_MIN, 250, systolic, 0);
        fillWheel(binding.diastolicWheel, DIASTOLIC_MIN, 150, diastolic, 1);
        updateStatus(systolic, diastolic);
    }

    private void fillWheel(CustomWheelPickerView wheel, int min, int max, int value, int type) {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            items.add(new WheelItem(String.valueOf(i)));
        }
        CustomWheelAdapter adapter = wheel.getAdapter();
        adapter.items = items;
        adapter.selectedPosition = value - min;
        adapter.notifyDataSetChanged();
        wheel.getRecyclerView().scrollToPositionWithCallback(null, value - min);
        wheel.setWheelListener(new WheelPickerTarget(binding, this, type));
    }

    @Override
    public final void initListeners() {
        binding.llStatus.setOnClickListener(v -> BloodPressureSugarTypeActivity.start(this, false));
        binding.tvSave.setOnClickListener(v -> save());
    }

    /** The last level whose lower bound value reaches, by systolic or diastolic range; null if none. */
    private BloodStatusBean levelOf(int value, boolean bySystolic) {
        BloodStatusBean found = null;
        for (BloodStatusBean level : levels) {
            ConfBean conf = level.getConf();
            List<Integer> range = conf == null ? null : bySystolic ? conf.getSbp_num() : conf.getDbp_num();
            if (range != null && !range.isEmpty() && value >= range.get(0)) {
                found = level;
            }
        }
        return found;
    }

    /**
     * The pair's level as the server rates it: the higher of the two when either is above normal,
     * else the lower. Shown by name in the level's colour, with its ranges.
     */
    public final void updateStatus(int systolic, int diastolic) {
        BloodStatusBean bySystolic = levelOf(systolic, true);
        BloodStatusBean byDiastolic = levelOf(diastolic, false);
        if (bySystolic == null || byDiastolic == null) {
            binding.tvStatusName.setText("--");
            binding.tvStatusStandard.setText("");
            return;
        }
        int normal = 1;
        for (BloodStatusBean level : levels) {
            if ("normal".equals(level.getCode())) {
                normal = level.getValue();
            }
        }
        BloodStatusBean higher = bySystolic.getValue() >= byDiastolic.getValue() ? bySystolic : byDiastolic;
        BloodStatusBean lower = higher == bySystolic ? byDiastolic : bySystolic;
        BloodStatusBean level = higher.getValue() > normal ? higher : lower;
        binding.tvStatusName.setText(level.getDesc());
        binding.tvStatusName.setTextColor(BloodPressureTypeAdapter.getStatusColor(level.getValue()));
        ConfBean conf = level.getConf();
        binding.tvStatusStandard.setText("收缩压" + range(conf.getSbp_num()) + "，舒张压" + range(conf.getDbp_num()) + " mmHg");
    }

    /** [lower, upper] with 0 for an open side, as "<upper", ">=lower" or "lower~upper". */
    private static String range(List<Integer> range) {
        if (range.get(0) <= 0) {
            return "<" + range.get(1);
        }
        return range.get(1) <= 0 ? ">=" + range.get(0) : range.get(0) + "~" + range.get(1);
    }

    /** Sends the wheels' pair and the pulse when given; a pulse outside 50-150 is refused as on the record screen. */
    public final void save() {
        String pulse = binding.pulseEt.getText().toString().trim();
        if (!pulse.isEmpty()) {
            try {
                int value = Integer.parseInt(pulse);
                if (value < 50 || value >= 151) {
                    ToastUtils.show(this, "脉搏填写范围50-150");
                    return;
                }
            } catch (NumberFormatException ignored) {
                // A number too long for an int is out of range; a non-numeric pulse skips the
                // range check, as on the record screen.
                if (pulse.matches("[+-]?\\d+")) {
                    ToastUtils.show(this, "脉搏填写范围50-150");
                    return;
                }
            }
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put("sbpNum", String.valueOf(systolic));
        fields.put("dbpNum", String.valueOf(diastolic));
        if (!pulse.isEmpty()) {
            fields.put("pulse", pulse);
        }
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SubmitRecordCoroutine(this, fields, null), 3);
    }
}
