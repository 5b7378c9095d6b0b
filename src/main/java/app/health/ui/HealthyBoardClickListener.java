/*
 * Handles taps on the three options of the healthy board selector, with one listener per option
 * index. Each tap hides the options panel, copies the chosen tab's label into tvSelected, and sets
 * the same background resource on llPanelSwitch. It then tells the fragment which option was
 * chosen, so the shown label and the fragment's selection change together.
 */
package app.health.ui;

import android.view.View;

import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;

import companions.CompanionHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HealthyBoardClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 and 1 pick their own branch, and any other value picks the
     * third.
     */
    public final int index;
    public final FragmentHealthyBoardBinding binding;
    public final HealthyBoardFragment fragment;

    public HealthyBoardClickListener(FragmentHealthyBoardBinding binding, HealthyBoardFragment fragment, int index) {
        this.index = index;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        HealthyBoardFragment fragment = this.fragment;
        FragmentHealthyBoardBinding binding = this.binding;
        // Only 0 and 1 are matched exactly. An index such as 2, 5 or -1 copies tvBloodOxygenTab
        // and calls selectOption(2).
        switch (index) {
            case 0: {
                CompanionHolder companion = HealthyBoardFragment.pageTracker;
                // These checks throw if binding or fragment is null, before any view changes.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding.optionsPanel.setVisibility(View.GONE);
                CharSequence text = binding.tvBloodPressureTab.getText();
                binding.tvSelected.setText(text);
                binding.llPanelSwitch.setBackgroundResource(2131231922);
                // Called after the panel and label updates. The value passed is fixed for each
                // branch, not taken from this.index.
                fragment.selectOption(0);
                return;
            }
            case 1: {
                CompanionHolder companion = HealthyBoardFragment.pageTracker;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding.optionsPanel.setVisibility(View.GONE);
                CharSequence text = binding.tvBloodSugarTab.getText();
                binding.tvSelected.setText(text);
                binding.llPanelSwitch.setBackgroundResource(2131231922);
                fragment.selectOption(1);
                return;
            }
            default: {
                CompanionHolder companion = HealthyBoardFragment.pageTracker;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding.optionsPanel.setVisibility(View.GONE);
                CharSequence text = binding.tvBloodOxygenTab.getText();
                binding.tvSelected.setText(text);
                binding.llPanelSwitch.setBackgroundResource(2131231922);
                fragment.selectOption(2);
                return;
            }
        }
    }
}
