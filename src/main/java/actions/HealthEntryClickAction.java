/*
 * Opens one of the health page's entries when its view is tapped. The constructor's entry picks
 * either a local activity or a browser page whose address the fragment holds.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.ralterix.android.health.ui.activity.BmiActivity;
import com.ralterix.android.health.ui.activity.ClockActivity;
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewHealthyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import launcher.ActivityLauncher;

/** NewHealthyFragment's entries: 0 clock, 1 BMI, 2/3/4 the sport-safety rule, summer and winter pages. */
public final class HealthEntryClickAction implements Function1<View, Unit> {
    public final NewHealthyFragment fragment;
    public final int entry;

    public HealthEntryClickAction(NewHealthyFragment fragment, int entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public Unit invoke(View view) {
        // Entries 0 and 1 start activities and 2 and 3 open their browser pages. Entry 4, like any
        // value not listed, falls through to the winter page.
        switch (entry) {
            case 0:
                // requireContext throws when the fragment is not attached, so a tap must come
                // while the fragment is on screen.
                fragment.startActivity(new Intent(fragment.requireContext(), ClockActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), BmiActivity.class));
                break;
            case 2:
                ActivityLauncher.startBrowser(fragment.requireContext(), fragment.sportSafeRuleUrl, "运动安全守则");
                break;
            case 3:
                ActivityLauncher.startBrowser(fragment.requireContext(), fragment.sportSafeSummerUrl, "夏季运动安全");
                break;
            default:
                ActivityLauncher.startBrowser(fragment.requireContext(), fragment.sportSafeWinterUrl, "冬季运动安全");
                break;
        }
        // Kotlin's Function1 contract needs a return value, and Unit.INSTANCE is Kotlin's
        // no-result value.
        return Unit.INSTANCE;
    }
}
