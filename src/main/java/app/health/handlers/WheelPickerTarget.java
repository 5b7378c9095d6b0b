package app.health.handlers;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.ui.BaseActivity;

import contract.WheelPickerSource;

/**
 * Where a wheel's settled choice goes: type 0 the systolic and 1 the diastolic wheel of the blood
 * pressure screen, any other type the glucose wheel of the blood sugar screen
 * (WheelPickerRecyclerView reads these fields).
 */
public final class WheelPickerTarget implements WheelPickerSource {
    public final ViewBinding binding;
    public final BaseActivity activity;
    public final int type;

    public WheelPickerTarget(ViewBinding binding, BaseActivity activity, int type) {
        this.binding = binding;
        this.activity = activity;
        this.type = type;
    }
}
