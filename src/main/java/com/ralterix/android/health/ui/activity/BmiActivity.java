/*
 * Computes a body mass index from two text fields. handleClick reads both fields, refuses bad
 * input with a toast, and writes the one-decimal result. parse turns any unreadable text into 0,
 * so empty and malformed input both reach the same refusal branch.
 */
package com.ralterix.android.health.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.health.callbacks.ViewActionHandler;
import app.tasks.DecodeTask;

import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.ActivityBmiCalBinding;
import com.ralterix.android.health.ui.BaseActivity;

import java.util.Locale;

import util.ToastUtils;

/**
 * BMI from height (cm) and weight (kg): weight / (height in m)², one decimal. Back closes the
 * keyboard first (ViewActionHandler 8); calculate runs DecodeTask 10.
 */
public final class BmiActivity extends BaseActivity {
    public ActivityBmiCalBinding binding;

    @Override
    public final boolean hasBackButton() {
        // The layout has its own back control (mustBackAny), so the base back button is turned
        // off.
        return false;
    }

    @Override
    public final View inflateContentView() {
        binding = ActivityBmiCalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        e.F(binding.mustBackAny, new ViewActionHandler(8, this, binding));
        binding.mustCalculateAny.setOnClickListener(v -> new DecodeTask(this, 10).invoke());
    }

    /** Empty or unreadable height or weight is refused with a hint; otherwise the BMI is shown. */
    public static void handleClick(BmiActivity activity) {
        ActivityBmiCalBinding binding = activity.binding;
        float height = parse(binding.mustHeightEt.getText().toString());
        float weight = parse(binding.mustWeightEt.getText().toString());
        // Height is checked before weight, so when both are missing only the height hint appears.
        // The test is <= 0, so negative input is refused too.
        if (height <= 0f) {
            ToastUtils.show(activity, "请输入身高");
            return;
        }
        if (weight <= 0f) {
            ToastUtils.show(activity, "请输入体重");
            return;
        }
        hideKeyboard(binding.mustWeightEt);
        // Height arrives in centimetres. For example, 170 cm and 65 kg give 1.7 m and 65 / 2.89 ≈
        // 22.49, shown as 22.5.
        float meters = height / 100f;
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        binding.mustBmiTv.setText(String.format(Locale.US, "%.1f", weight / (meters * meters)));
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static float parse(String text) {
        try {
            // Surrounding whitespace is trimmed before parsing.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            // Any text that Float rejects becomes 0, which handleClick treats as missing.
            return 0f;
        }
    }
}
