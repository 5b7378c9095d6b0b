package listeners;

import android.content.Intent;
import android.view.View;

import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;

/**
 * HealthyBoardFragment's top bar: kind 14 (target the binding) opens or closes the panel options;
 * kind 15 (target the fragment) adds a record of the panel shown, by the page the board keeps.
 */
public final class SelectorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SelectorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 14) {
            View options = ((FragmentHealthyBoardBinding) target).optionsPanel;
            options.setVisibility(options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        HealthyBoardFragment fragment = (HealthyBoardFragment) target;
        // Pages in the board's order: 0 pressure, 1 sugar, 2 oxygen.
        Class<?> screen = HealthyBoardFragment.defaultPage == 0 ? AddBloodPressureRecordActivity.class
                : HealthyBoardFragment.defaultPage == 1 ? AddBloodSugarRecordActivity.class : AddBloodOxygenRecordActivity.class;
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
    }
}
